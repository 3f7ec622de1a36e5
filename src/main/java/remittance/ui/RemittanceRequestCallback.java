/*
 * Handles the response to submitting a cash remittance. Each outcome dismisses the progress dialog
 * first. Errors show a dialog, and an unauthenticated reply restarts at login. When the body's
 * response code is "000", it shows the server message and prints a merchant-copy receipt; any
 * other code shows the server message as an error. The receipt is built from the request that was
 * sent, held since construction, rather than from the response.
 */
package remittance.ui;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.collections.request.CashRemittanceRequest;
import com.welvodex.anp3.data.model.collections.response.CashRemittanceResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.printer.receipt.Receipt;
import com.welvodex.anp3.printer.receipt.ReceiptField;
import com.welvodex.anp3.printer.receipt.StringFields;
import com.welvodex.anp3.ui.collections.remittance.CashRemittanceRequestActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.ImageHelper;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.receipt.ReceiptBuilder;

import dialogs.DialogUtils;

import java.util.ArrayList;

public final class RemittanceRequestCallback implements ErrorHandlingAdapter.MyCallback {

    public final CashRemittanceRequestActivity activity;
    public final KProgressHUD progressDialog;
    /**
     * The submitted request, whose teller id, amount, count, reference, date and comment fill the
     * receipt.
     */
    public final CashRemittanceRequest request;

    public RemittanceRequestCallback(CashRemittanceRequestActivity activity, KProgressHUD progressDialog, CashRemittanceRequest request) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.request = request;
    }

    @Override
    public void exceptionError(String err) {
        progressDialog.dismiss();
        DialogUtils.showError(activity, err, activity.getString(R.string.app_name));
    }

    @Override
    public void platformError(String err) {
        progressDialog.dismiss();
        DialogUtils.showError(activity, err, activity.getString(R.string.app_name));
    }

    @Override
    public void success(Response response) {
        progressDialog.dismiss();

        // A null body ends with only the dialog dismissed: no message and no receipt.
        if (response.body() != null) {
            String rsp = ((CashRemittanceResponse)response.body()).getResponseCode();

            // Only the exact code "000" counts as success, and a null code goes to the error
            // branch.
            if (rsp != null && rsp.equals("000")) {
                DialogUtils.showMessage(activity, activity.getString(R.string.app_name), ((CashRemittanceResponse)response.body()).getResponseMessage());

                ReceiptField receiptField = new ReceiptField();
                ImageHelper imageHelper = new ImageHelper(activity);
                // The logo is saved to storage before the receipt that refers to a logo path is
                // printed.
                imageHelper.saveLogoToStorage();
                receiptField.setLogoPath("https://files.example/18408_app_logo_print.bmp");

                ArrayList<StringFields> stringFields = new ArrayList<>();
                // The order of the fields sets the print order: header lines, then the labelled
                // request values, then the footer.
                stringFields.addAll(ReceiptBuilder.buildHeaderFields("**** MERCHANT COPY ****", "CASH REMITTANCE"));
                stringFields.add(StringFields.labelValueField("TELLER ID", request.getTellerId()));
                stringFields.add(StringFields.labelValueField("AMOUNT", "NGN " + DateUtils.formatAmount(request.getAmount())));
                stringFields.add(StringFields.labelValueField("TOTAL COUNT", String.valueOf(request.getTotalCashCount())));
                stringFields.add(StringFields.labelValueField("EXTERNAL REF", request.getExternalRefNo()));
                stringFields.add(StringFields.labelValueField("DATE", request.getDate()));
                stringFields.add(StringFields.labelValueField("COMMENT", request.getComment()));
                stringFields.addAll(ReceiptBuilder.buildFooterFields(activity));
                receiptField.setStringFields(stringFields);
                ArrayList<ReceiptField> receiptFields = new ArrayList<>();
                receiptFields.add(receiptField);

                // The whole receipt goes out as a single ReceiptField in one print call.
                android.support.v4.media.session.PosBaseApp.printReceipt(activity, new Receipt(receiptFields), activity, 56637373);
            } else {
                DialogUtils.showError(activity, ((CashRemittanceResponse)response.body()).getResponseMessage(), activity.getString(R.string.app_name));
            }
        }
    }

    @Override
    public void unauthenticated(Response response) {
        progressDialog.dismiss();

        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        // Closes this activity and those beneath it in the task after starting login, so back does
        // not return to the request form.
        activity.finishAffinity();
    }
}
