/*
 * Shows the customer enrollment screen and builds its form fields on request. onCreate confirms
 * that seven views exist in the inflated layout. Those views become a SelectionDialog binding, and
 * two click listeners are attached, told apart by the indices 0 and 1. It then shows a progress
 * HUD and asks the collection API for every biller, handing the HUD to BillerCallback for the
 * response. addField appends one outlined text input per RegFormData to the binding's linear
 * layout and records it in fieldInputs. onValue forwards a received string to a
 * DashboardTaskRunnable on the main thread. A missing view ends onCreate with a
 * NullPointerException naming its resource.
 */
package com.welvodex.anp3.ui.collections.enrollment;

import selection.SelectionDialog;

import binding.ViewFinder;

import app.report.ValueListener;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.collections.response.CollectionBiller;
import com.welvodex.anp3.data.model.collections.response.enums.FieldDataType;
import com.welvodex.anp3.data.model.collections.response.enums.FieldId;
import com.welvodex.anp3.data.model.collections.response.regForm.RegFormData;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.CollectionApi;
import com.welvodex.anp3.ui.dashboard.DashboardTaskRunnable;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.LayoutParamsFactory;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.theme.ThemedActivity;

import java.util.Date;
import java.util.HashMap;

import androidx.appcompat.view.ContextThemeWrapper;

import ui.enrollment.callbacks.BillerCallback;

import ui.enrollment.callbacks.EnrollmentClickListener;

import app.listeners.ClickDispatcher;

import dialogs.DialogUtils;

public class CustomerEnrollmentActivity extends ThemedActivity implements ValueListener {

    public SelectionDialog binding;
    public final HashMap<RegFormData, View> fieldViews = new HashMap<>();
    public String billerName;
    public CollectionBiller biller;
    /**
     * Filled by addField, one entry per field. A field equal to one already added replaces the
     * stored edit text, but the earlier view stays in the layout.
     */
    public final HashMap<RegFormData, TextInputEditText> fieldInputs = new HashMap<>();
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();
        View view = getLayoutInflater().inflate(R.layout.activity_customer_enrollment, null, false);
        // Bind the layout's views; the first one that is missing is reported
        int missingId = 2131362005;
        AutoCompleteTextView billerView = (AutoCompleteTextView) ViewFinder.findChildViewById(view, 2131362005);
        // Each nested check sets missingId before its lookup, so a null result leaves the ID of
        // the view that was not found. The ConstraintLayout and the TextView checked next are only
        // tested for presence.
        if (billerView != null) {
            missingId = 2131362122;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362122) != null) {
                missingId = 2131362125;
                if ((TextView) ViewFinder.findChildViewById(view, 2131362125) != null) {
                    missingId = 2131362137;
                    ImageButton button = (ImageButton) ViewFinder.findChildViewById(view, 2131362137);
                    if (button != null) {
                        missingId = 2131362187;
                        TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131362187);
                        if (textView != null) {
                            missingId = 2131362756;
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362756);
                            if (linearLayout != null) {
                                missingId = 2131363447;
                                TextInputLayout billerLayout = (TextInputLayout) ViewFinder.findChildViewById(view, 2131363447);
                                if (billerLayout != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    // The binding is built only after every lookup has succeeded.
                                    // setContentView follows, so a partial layout is never shown.
                                    binding = new SelectionDialog(root, billerView, button, textView, linearLayout, billerLayout);
                                    setContentView(root);

                                    // Both listeners share one class and get this activity. The
                                    // button uses index 0 and the text view index 1.
                                    binding.button.setOnClickListener(new EnrollmentClickListener(this,0));
                                    binding.textView.setOnClickListener(new EnrollmentClickListener(this, 1));

                                    // The HUD is passed to the callback and is not dismissed here.
                                    // The request is enqueued, so onCreate returns before any
                                    // biller arrives.
                                    KProgressHUD kProgressHUD = DialogUtils.createProgressHud(CustomerEnrollmentActivity.this);
                                    CollectionApi collectionApi = RetrofitInstance.createServiceWithAuth(CollectionApi.class);
                                    collectionApi.getAllCollectionsBiller().enqueue(new BillerCallback(CustomerEnrollmentActivity.this,kProgressHUD));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onValue(String name) {
        // runOnUiThread makes the runnable run on the main thread, even when onValue is called
        // from elsewhere. DEFAULT_VALUE + 15 evaluates to 15.
        runOnUiThread(new DashboardTaskRunnable(DEFAULT_VALUE + 15, CustomerEnrollmentActivity.this, name));
    }

    /**
     * Builds one form row for a field and appends it below the rows already in
     * binding.linearLayout, so rows appear in call order. binding must already be set by onCreate.
     */
    public final void addField(RegFormData field) {
        // The themed context styles the layout. The edit text is created from
        // myInputLayout.getContext(), so it inherits that theme too.
        ContextThemeWrapper context = new ContextThemeWrapper(this, R.style.Widget_Material3_TextInputLayoutOutlinedDense);
        TextInputLayout myInputLayout = new TextInputLayout(context, null);
        myInputLayout.setLayoutParams(LayoutParamsFactory.createLayoutParams(CustomerEnrollmentActivity.this, 20));
        myInputLayout.setHint(field.getFieldName());
        myInputLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE);
        myInputLayout.setBoxCornerFamily(CornerFamily.ROUNDED);
        myInputLayout.setBoxBackgroundColor(getResources().getColor(R.color.app_grey_transparent));

        TextInputEditText editText = new TextInputEditText(myInputLayout.getContext(), null);
        // The font is loaded from assets again on every call.
        editText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/opensansRegular.ttf"));
        editText.setTextSize(14);

        // The null check comes first, so fields without a direction stay editable. Only "O" in any
        // case makes the text unfocusable, so it cannot be typed into.
        if (field.getInputOrOutput() != null && field.getInputOrOutput().equalsIgnoreCase("O")) {
            editText.setFocusable(false);
        }

        // setFilters replaces any existing filters with this single length limit. For example, a
        // maxLength of 10 stops input at ten characters, and 0 lets nothing in.
        int maxLength = field.getMaxLength();
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(maxLength);
        editText.setFilters(filterArray);

        if(field.getFieldDataType() == FieldDataType.Number){
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // A date field is made unfocusable, so a tap reaches the ClickDispatcher instead of
        // opening the keyboard. The field starts with today's date, formatted by
        // DateUtils.dateFormat.
        if (field.getFieldDataType() == FieldDataType.DOB) {
            editText.setFocusable(false);
            editText.setOnClickListener(new ClickDispatcher(DEFAULT_VALUE + 24, CustomerEnrollmentActivity.this, editText));
            Date currentTime = new Date();
            editText.setText(DateUtils.dateFormat.format(currentTime));
        }
        // Matched against the MOBILE_NO enum name in any case. This check runs after the general
        // filter, so its 11-character limit replaces the field's own maxLength: a maxLength of 15
        // becomes 11. The phone input type also replaces any number type set above.
        if (field.getFieldID() != null && field.getFieldID().equalsIgnoreCase(FieldId.MOBILE_NO.name())) {
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
            InputFilter[] mobileFilters = new InputFilter[1];
            mobileFilters[0] = new InputFilter.LengthFilter(11);
            editText.setFilters(mobileFilters);
        }

        myInputLayout.addView(editText);
        binding.linearLayout.addView(myInputLayout);
        // Keyed by the field so that later code can read each entered value back by its
        // RegFormData.
        fieldInputs.put(field, editText);
    }
}
