/*
 * Handles the two buttons of the bank transfer status screen. Type 0 goes home, to the dashboard
 * if the stored USER_DID_LOGIN flag is set and otherwise to the merchant home screen, then closes
 * the task's activities. Other types act on the transfer outcome. When the response code is 000 or
 * the activity allows a retry, a receipt is produced: on the POS channel an agent-copy receipt is
 * built and sent to the printer, and elsewhere the screen is captured once permissions are
 * granted. Otherwise the transfer status is queried again by its external reference.
 */
package banktransfer;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.data.model.enums.TranCodes;
import com.welvodex.anp3.printer.receipt.Receipt;
import com.welvodex.anp3.printer.receipt.ReceiptField;
import com.welvodex.anp3.printer.receipt.StringFields;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.ui.entitybanktransfer.EntityBankTransferStatusActivity;
import com.welvodex.anp3.ui.merchantapp.home.EvsaZoActivity;
import com.welvodex.anp3.utils.AppConstants;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.ImageHelper;
import com.welvodex.anp3.utils.SharedPrefUtil;

import app.billpayment.ActionDispatcher;
import app.callbacks2.PermissionHelper;
import app.receipt.ReceiptBuilder;

import java.util.ArrayList;

public final
class EntityBankTransferStatusClickListener
      implements View.OnClickListener {
    
    public final int                          type;
    public final EntityBankTransferStatusActivity activity;
    
    public EntityBankTransferStatusClickListener(
          EntityBankTransferStatusActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                if (FormHelpers.storedFlag(SharedPrefUtil.instance, "USER_DID_LOGIN")) {
                    activity.startActivity(new Intent(activity, MainDashboardActivity.class));
                } else {
                    activity.startActivity(new Intent(activity, EvsaZoActivity.class));
                }
                // finishAffinity runs after startActivity, so the new home screen survives while
                // the transfer screens are closed.
                activity.finishAffinity();
                break;
            default:
                // The code is read before the check, but equals only runs when canRetry is false;
                // a null code then throws NullPointerException.
                String code = activity.transferResponse.getResponseCode();
                if (activity.canRetry || code.equals("000")) {
                    if (android.support.v4.media.session.PosBaseApp.channelType().equals(AppConstants.posChannel)) {
                        // A single ReceiptField carries the logo and every text row. The Receipt
                        // below wraps it in a one-element list.
                        ReceiptField field = new ReceiptField();
                        ImageHelper helper = new ImageHelper(activity);
                        // The logo is written to storage before the field is given a logo path.
                        helper.saveLogoToStorage();
                        field.setLogoPath("https://assets.example/app_logo_print.bmp");

                        ArrayList stringFields = new ArrayList<>();
                        // Rows are appended in print order, starting with the header fields that
                        // ReceiptBuilder builds from the copy label and the transaction type.
                        stringFields.addAll(ReceiptBuilder.buildHeaderFields
                                ("**** AGENT COPY ****",
                                        activity.transferRequest.getTransactionType()));

                        // The REF NO row is always present. It uses the response's reference when
                        // that is non-empty and the request's external reference otherwise.
                        String refNo = activity.transferResponse.getRefNo();
                        if (refNo != null && !refNo.isEmpty()) {
                            stringFields.add(StringFields.labelValueField("REF NO", refNo));
                        } else {
                            stringFields.add(StringFields.labelValueField("REF NO",
                                    activity.transferRequest.getExternalRefNo()));
                        }
                        // The beneficiary account, session ID and narration rows are optional and
                        // are skipped when null or empty.
                        String accountNumber = activity.transferRequest.getBeneficiaryAccount();
                        if (accountNumber != null && !accountNumber.isEmpty()) {
                            stringFields.add(StringFields.labelValueField("BENEFICIARY ACCOUNT",
                                    accountNumber));
                        }
                        // For tran code WTAC the row shows the bank name. For any other code it
                        // shows the full name from the stored login info as the beneficiary name.
                        if (activity.transferRequest.getTranCode() == TranCodes.WTAC) {
                            stringFields.add(StringFields.labelValueField("BANK",
                                    activity.transferRequest.getBankName()));
                        } else {
                            stringFields.add(StringFields.labelValueField("BENEFICIARY NAME",
                                    SharedPrefUtil.getLoginInfo().getFullname()));
                        }
                        String sessionId = activity.transferResponse.getSessionId();
                        if (sessionId != null && !sessionId.isEmpty()) {
                            stringFields.add(StringFields.labelValueField("SESSION ID", sessionId));
                        }
                        stringFields.add(ReceiptBuilder.separatorLine());

                        // The amount prints as a header between two separator lines, followed by
                        // the response message when one is present.
                        stringFields.add(StringFields.headerField("NGN " + DateUtils.formatAmount(
                                activity.transferRequest.getAmount())));
                        String message = activity.transferResponse.getResponseMessage();
                        if (message != null && !message.isEmpty()) {
                            stringFields.add(StringFields.headerField(
                                    activity.transferResponse.getResponseMessage()));
                        }
                        stringFields.add(ReceiptBuilder.separatorLine());

                        String narration = activity.transferRequest.getNarration();
                        if (narration != null && !narration.isEmpty()) {
                            stringFields.add(StringFields.labelValueField("NARRATION", narration));
                        }
                        // The date and time always print, followed by the footer rows from
                        // ReceiptBuilder.
                        stringFields.add(StringFields.labelValueField("DATE/TIME",
                                activity.transferRequest.getDateTime()));
                        stringFields.addAll(ReceiptBuilder.buildFooterFields(activity));

                        field.setStringFields(stringFields);
                        ArrayList<ReceiptField> receiptFields = new ArrayList<>();
                        receiptFields.add(field);
                        Receipt receipt = new Receipt(receiptFields);

                        android.support.v4.media.session.PosBaseApp.printReceipt(activity, receipt,
                                activity, 56637373);
                        // Returning here stops the screen-capture path below from also running on
                        // the POS channel.
                        return;
                    }
                    // Outside POS, granted permissions hide the buttons and schedule the
                    // capture. Otherwise the permissions are requested first.
                    if (activity.promptHelper.hasPermissions(PermissionHelper.requiredPermissions())) {
                        // The buttons are hidden, and the capture is posted 500 ms later, so the
                        // hidden state is laid out before EntityBankTransferStatusRunnable with
                        // type 1 draws the scroll view.
                        activity.binding.primaryButton.setVisibility(View.GONE);
                        activity.binding.secondaryButton.setVisibility(View.GONE);
                        Handler handler = new Handler();
                        handler.postDelayed(new EntityBankTransferStatusRunnable(activity, 1), 500L);
                    } else {
                        // This branch schedules no capture; the activity is passed as the receiver
                        // of the permission result.
                        activity.promptHelper.requestPermissions(PermissionHelper.requiredPermissions(), activity);
                    }
                } else {
                    // When the code is not 000 and no retry is allowed, the status is checked
                    // again by the external reference, and the result goes to an ActionDispatcher
                    // bound to the activity.
                    activity.loadingHelper.checkStatusByRef(
                            activity.transferRequest.getExternalRefNo(),
                            new ActionDispatcher(19, activity));
                }
        }
        
    }
}
