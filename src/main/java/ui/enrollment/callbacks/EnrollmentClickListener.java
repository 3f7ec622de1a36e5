/*
 * Click handler for the enrollment screen, with the action chosen by actionId: one closes the
 * activity, and the other validates the form and sends a register-customer request. Validation
 * needs biller text, non-blank mandatory text fields and non-blank dropdown fields, and it stops
 * at the first failure with an alert. Fields that pass become id, name and value records. These
 * are sent with the selected biller's code and provider through an authenticated service, and
 * SaveCustomerCallback handles the reply and dismisses the progress HUD it is given.
 */
package ui.enrollment.callbacks;

import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.collections.request.RegisterCustomerRequest;
import com.welvodex.anp3.data.model.collections.request.RegisterCustomerUdf;
import com.welvodex.anp3.data.model.collections.response.regForm.RegFormData;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.CollectionApi;
import com.welvodex.anp3.ui.collections.enrollment.CustomerEnrollmentActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import dialogs.DialogUtils;

public final class EnrollmentClickListener implements View.OnClickListener {
    // 0 closes the screen, any other value submits the enrollment form
    public final int actionId;
    public final CustomerEnrollmentActivity activity;

    public EnrollmentClickListener(CustomerEnrollmentActivity customerEnrollmentActivity, int actionId) {
        this.actionId = actionId;
        this.activity = customerEnrollmentActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                CustomerEnrollmentActivity customerEnrollmentActivity = this.activity;
                int defaultValue = CustomerEnrollmentActivity.DEFAULT_VALUE;
                customerEnrollmentActivity.finish();
                return;
            default:
                CustomerEnrollmentActivity customerEnrollmentActivity2 = this.activity;
                // Only the dropdown text is checked here. The request later reads the code and
                // provider from the activity's biller field, not from this text.
                if (customerEnrollmentActivity2.binding.billerInput.getText().toString().isEmpty()) {
                    String title = customerEnrollmentActivity2.getString(R.string.title_alert);
                    String message = "You have not selected a biller";
                    DialogUtils.showErrorDialog(customerEnrollmentActivity2, title, message);
                    return;
                }
                ArrayList<RegisterCustomerUdf> udfData = new ArrayList<>();
                // Text inputs are handled first and dropdowns second, so udfData lists them in
                // that order. Within each map the order is the map's iteration order.
                for (Map.Entry entry : customerEnrollmentActivity2.fieldInputs.entrySet()) {
                    RegFormData regFormData = (RegFormData) entry.getKey();
                    // Only fields flagged "Y", in any case, are checked for blanks, and trimming
                    // makes a value of only spaces count as empty. Optional fields are still sent,
                    // possibly with an empty value.
                    if (regFormData.getMandatoryFlag().equalsIgnoreCase("Y")) {
                        TextInputEditText value = (TextInputEditText) entry.getValue();
                        if (TextUtils.isEmpty(value.getText().toString().trim())) {
                            String title = customerEnrollmentActivity2.getString(R.string.title_alert);
                            String message = "field(s) cannot be empty";
                            DialogUtils.showErrorDialog(customerEnrollmentActivity2, title, message);
                            return;
                        }
                    }
                    RegisterCustomerUdf registerCustomerUdf = new RegisterCustomerUdf();
                    registerCustomerUdf.setFieldId(regFormData.getFieldID());
                    registerCustomerUdf.setFieldName(regFormData.getFieldName());
                    // The stored value is the untrimmed text, so any surrounding spaces reach the
                    // server.
                    registerCustomerUdf.setFieldValue(((TextInputEditText) entry.getValue()).getText().toString());
                    udfData.add(registerCustomerUdf);
                }
                // Every dropdown field is treated as required, whatever its mandatory flag says.
                for (Map.Entry entry2 : customerEnrollmentActivity2.fieldViews.entrySet()) {
                    RegFormData regFormData2 = (RegFormData) entry2.getKey();
                    AutoCompleteTextView value2 = (AutoCompleteTextView) entry2.getValue();
                    if (TextUtils.isEmpty(value2.getText().toString().trim())) {
                        String title = customerEnrollmentActivity2.getString(R.string.title_alert);
                        String message = "field(s) cannot be empty";
                        DialogUtils.showErrorDialog(customerEnrollmentActivity2, title, message);
                        // Returning here discards the records built so far, so nothing is sent
                        // until every field passes.
                        return;
                    }
                    RegisterCustomerUdf registerCustomerUdf2 = new RegisterCustomerUdf();
                    registerCustomerUdf2.setFieldId(regFormData2.getFieldID());
                    registerCustomerUdf2.setFieldName(regFormData2.getFieldName());
                    registerCustomerUdf2.setFieldValue(((AutoCompleteTextView) entry2.getValue()).getText().toString());
                    udfData.add(registerCustomerUdf2);
                }
                RegisterCustomerRequest registerCustomerRequest = new RegisterCustomerRequest();
                registerCustomerRequest.setCustomerId("");
                registerCustomerRequest.setBillerCode(customerEnrollmentActivity2.biller.getBillerCode());
                registerCustomerRequest.setProvider(customerEnrollmentActivity2.biller.getServiceProvider());
                registerCustomerRequest.setUdfData(udfData);
                // The HUD shown here is handed to the callback, and each of its outcomes dismisses
                // it. The request is also passed along so a successful save can print the field
                // values that were sent.
                KProgressHUD progressHud = DialogUtils.showProgress(customerEnrollmentActivity2);
                RetrofitInstance.createServiceWithAuth(CollectionApi.class).registerCustomer(registerCustomerRequest).enqueue(new SaveCustomerCallback(customerEnrollmentActivity2, progressHud, registerCustomerRequest));
                return;
        }
    }
}
