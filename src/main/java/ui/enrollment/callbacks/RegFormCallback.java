/*
 * Turns the server's registration form description into input widgets on the enrollment screen. On
 * a success code it clears the form container and walks the field list in order. The activity adds
 * String, Number and DOB fields itself. List fields become read-only dropdowns built here and
 * stored in the activity's fieldViews map, which the submit handler later validates. Other codes
 * show the server message in a dialog, session loss returns to login, and platform or exception
 * errors show an alert.
 */
package ui.enrollment.callbacks;

import android.text.InputType;
import com.welvodex.anp3.R;
import retrofit2.Response;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import com.welvodex.anp3.data.model.collections.response.enums.FieldDataType;
import com.welvodex.anp3.data.model.collections.response.regForm.RegFormData;
import com.welvodex.anp3.data.model.collections.response.regForm.RegFormDataResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.collections.enrollment.CustomerEnrollmentActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.LayoutParamsFactory;
import com.google.android.material.textfield.TextInputLayout;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.Arrays;
import java.util.stream.Collectors;

import java.util.List;

import androidx.appcompat.view.ContextThemeWrapper;

import app.report.FieldMappingFunction;

import dialogs.DialogUtils;

/**
 * Builds the enrollment form fields from the server's field list. Every outcome first calls
 * progressHud.dismiss().
 */
public final class RegFormCallback implements ErrorHandlingAdapter.MyCallback{
    public final CustomerEnrollmentActivity activity;

    public final KProgressHUD progressHud;

    public RegFormCallback(CustomerEnrollmentActivity activity, KProgressHUD progressHud) {
        this.activity = activity;
        this.progressHud = progressHud;
    }

    @Override
    public void success(Response regFormDataResponseApiResponse) {
        progressHud.dismiss();

        if (regFormDataResponseApiResponse.body() != null) {
            RegFormDataResponse body = (RegFormDataResponse) regFormDataResponseApiResponse.body();
            if (body.getResponseCode().equals("000")) {
                List<RegFormData> regFormDataList = body.getData();
                // Clearing before the loop means a repeated reply replaces the widgets instead of
                // adding to them.
                activity.binding.formContainer.removeAllViews();

                if (!regFormDataList.isEmpty()) {
                    for (RegFormData regFormData : regFormDataList) {
                        // A field with no data type is skipped and gets no widget.
                        if (regFormData.getFieldDataType() == null) {
                            continue;
                        }
                        // These are separate ifs, but a type equals at most one of the constants
                        // checked, so a field gets at most one widget. Types not listed get none.
                        if (regFormData.getFieldDataType() == FieldDataType.String || regFormData.getFieldDataType() == FieldDataType.Number) {
                            activity.addField(regFormData);
                        }

                        if(regFormData.getFieldDataType() == FieldDataType.DOB) {
                            activity.addField(regFormData);
                        }

                        if (regFormData.getFieldDataType() == FieldDataType.List) {
                            // The themed wrapper gives the layout its dropdown style. The text
                            // view is created from the layout's context so it takes on that theme.
                            TextInputLayout textInputLayout = new TextInputLayout(new ContextThemeWrapper(activity, R.style.ThemeOverlay_App_DropdownInput), null);
                            textInputLayout.setLayoutParams(LayoutParamsFactory.createLayoutParams(activity,20));
                            textInputLayout.setHint(regFormData.getFieldName());
                            textInputLayout.setBoxBackgroundMode(2);
                            textInputLayout.setBoxCornerFamily(0);
                            textInputLayout.setBoxBackgroundColor(activity.getResources().getColor(R.color.input_box_background));
                            AutoCompleteTextView autoCompleteTextView = new AutoCompleteTextView(textInputLayout.getContext());
                            // The font is loaded from assets again for each dropdown field built.
                            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/opensansRegular.ttf");
                            autoCompleteTextView.setTypeface(typeface);
                            autoCompleteTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dropdown_list, 0);
                            // TYPE_NULL opens no soft keyboard, so the user picks from the list
                            // instead of typing.
                            autoCompleteTextView.setInputType(InputType.TYPE_NULL);
                            autoCompleteTextView.setTextSize(14);
                            // The left padding of 10 dp is converted to pixels for the current
                            // screen density.
                            autoCompleteTextView.setPadding(LayoutParamsFactory.dpToPx(activity, 10), 0, 0, 0);
                            // lookup options are separated by '|'
                            List enrollList = (List) Arrays.stream(regFormData.getLookupData().split("\\|")).map(new FieldMappingFunction(7)).collect(Collectors.toList());
                            autoCompleteTextView.setAdapter(new ArrayAdapter<>(activity, R.layout.dropdown_item, R.id.dropdown_text, enrollList));
                            textInputLayout.addView(autoCompleteTextView);
                            activity.binding.formContainer.addView(textInputLayout);
                            // The map is keyed by the field description, so the submit handler can
                            // read the field's id and name along with the chosen text from this
                            // entry.
                            activity.fieldViews.put(regFormData, autoCompleteTextView);
                        }
                    }
                }
            } else {
                DialogUtils.showErrorDialog(activity, activity.getString(R.string.title_alert), body.getResponseMessage());
            }
        }
    }

    @Override
    public void platformError(String message) {
        progressHud.dismiss();
        DialogUtils.showErrorDialog(activity, activity.getString(R.string.title_alert), message);
    }

    @Override
    public void exceptionError(String message) {
        progressHud.dismiss();
        DialogUtils.showErrorDialog(activity, activity.getString(R.string.title_alert), message);
    }

    @Override
    public void unauthenticated(Response regFormDataResponseApiResponse2) {
        progressHud.dismiss();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finishAffinity();
    }
}
