/*
 * Reacts to the register-customer reply. A success code shows a confirmation dialog and builds one
 * receipt section from the saved request: header lines, the customer reference from the server,
 * one label-value line per submitted field, a timestamp and footer lines. That receipt is then
 * passed to the printing helper. Any other code shows the server's message, session loss returns
 * to login, and platform or exception errors show an alert.
 */
package ui.enrollment.callbacks;

import com.welvodex.anp3.R;
import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.data.model.collections.request.RegisterCustomerRequest;
import com.welvodex.anp3.data.model.collections.request.RegisterCustomerUdf;
import com.welvodex.anp3.data.model.collections.response.SaveCustomerResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.printer.receipt.Receipt;
import com.welvodex.anp3.printer.receipt.ReceiptField;
import com.welvodex.anp3.printer.receipt.StringFields;
import com.welvodex.anp3.ui.collections.enrollment.CustomerEnrollmentActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.ImageHelper;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import dialogs.DialogUtils;

/**
 * Handles the enrollment save result. Every outcome first calls progressHud.dismiss(), and a successful
 * save prints a customer receipt.
 */
public final class SaveCustomerCallback implements ErrorHandlingAdapter.MyCallback{
    public final CustomerEnrollmentActivity activity;
    public final KProgressHUD progressHud;
    public final RegisterCustomerRequest request;

    public SaveCustomerCallback(CustomerEnrollmentActivity activity, KProgressHUD progressHUD, RegisterCustomerRequest request) {
        this.activity = activity;
        this.progressHud = progressHUD;
        this.request = request;
    }

    @Override
    public void success(Response saveCustomerResponseApiResponse2) {
        progressHud.dismiss();

        if (saveCustomerResponseApiResponse2.body() != null) {
            SaveCustomerResponse body = (SaveCustomerResponse) saveCustomerResponseApiResponse2.body();
            // A null response code is tested first and, like any code other than "000", goes to
            // the error-message branch.
            if (body.getResponseCode() != null && body.getResponseCode().equals("000")) {
                // The confirmation dialog is shown before printing begins.
                DialogUtils.showSuccessDialog(activity, activity.getString(R.string.title_alert), activity.getString(R.string.msg_customer_saved));
                String ref = body.getCustomerRef();
                // Fields come from the request that was sent, not from the reply, so the receipt
                // shows what the user entered in submission order: text inputs first, then
                // dropdowns.
                List<RegisterCustomerUdf> udfData = request.getUdfData();
                ReceiptField receiptField = new ReceiptField();
                ImageHelper imageHelper = new ImageHelper(activity);
                // The logo image is saved to storage, and then the receipt field is pointed at a
                // fixed logo path.
                imageHelper.saveLogoToStorage();
                receiptField.setLogoPath("https://assets.example/18408_app_logo_print.bmp");

                // Lines appear on the receipt in insertion order: header, reference, separator,
                // fields, separator, date, footer.
                ArrayList stringFields = new ArrayList<>();
                stringFields.addAll(app.receipt.ReceiptBuilder.buildHeaderFields("**** CUSTOMER COPY ****", "CUSTOMER ENROLLMENT"));
                stringFields.add(StringFields.labelValueField("CUSTOMER REF", ref));
                stringFields.add(app.receipt.ReceiptBuilder.separatorLine());

                for (RegisterCustomerUdf registerCustomerUdf : udfData) {
                    stringFields.add(StringFields.labelValueField(registerCustomerUdf.getFieldName(), registerCustomerUdf.getFieldValue()));
                }

                stringFields.add(app.receipt.ReceiptBuilder.separatorLine());
                Date d = new Date();
                // The timestamp is taken when the reply arrives, not when the request was sent.
                stringFields.add(StringFields.labelValueField("DATE", DateUtils.dateTimeFormat.format(d)));
                stringFields.addAll(app.receipt.ReceiptBuilder.buildFooterFields(activity));
                receiptField.setStringFields(stringFields);
                // All lines go into a single receipt field, so the receipt has one section.
                ArrayList<ReceiptField> receiptFields = new ArrayList<>();
                receiptFields.add(receiptField);
                Receipt receipt = new Receipt(receiptFields);
                android.support.v4.media.session.PosBaseApp.printReceipt(activity, receipt, activity, 56637373);

            } else {
                DialogUtils.showErrorDialog(activity, activity.getString(R.string.title_alert), body.getResponseMessage());
            }
        }
    }

    @Override
    public void platformError(String s) {
        progressHud.dismiss();
        DialogUtils.showErrorDialog(activity, activity.getString(R.string.title_alert), s);
    }

    @Override
    public void exceptionError(String s) {
        progressHud.dismiss();
        DialogUtils.showErrorDialog(activity, activity.getString(R.string.title_alert), s);
    }

    @Override
    public void unauthenticated(Response saveCustomerResponseApiResponse2) {
        progressHud.dismiss();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finishAffinity();
    }
}
