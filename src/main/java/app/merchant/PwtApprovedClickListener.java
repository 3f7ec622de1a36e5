/*
 * Handles the two buttons of the transfer result screen. Mode 0 acts on the transaction status:
 * "SUCCESS" prints a receipt, and "PENDING" or "FAILED" asks the server for the current status
 * through ResultHandler mode 6. Any other status does nothing. Every mode other than 0 closes the
 * screen. On mobile devices, printing waits for the required permissions and is handed to
 * DispatchRunnable mode 5 after a short delay. On other device types, a receipt is built here and
 * sent to PosBaseApp.
 */
package app.merchant;

import android.os.Handler;
import android.support.v4.media.session.PosBaseApp;
import android.view.View;
import android.widget.TextView;

import app.callbacks2.PermissionHelper;
import app.callbacks2.ResultHandler;
import app.loan.ui2.DispatchRunnable;
import app.receipt.ReceiptBuilder;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.enums.DeviceType;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.print.PrintReceiptData;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.printer.receipt.Receipt;
import com.welvodex.anp3.printer.receipt.ReceiptField;
import com.welvodex.anp3.ui.merchantapp.transfer.PWTApproved;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.ImageHelper;
import com.welvodex.anp3.utils.SharedPrefUtil;

import dialogs.DialogUtils;

import java.util.ArrayList;

public final class PwtApprovedClickListener implements View.OnClickListener {
  public final PWTApproved approved;
  /**
   * 0 for the print or status-check button; any other value closes the screen.
   */
  public final int mode;

  public PwtApprovedClickListener(PWTApproved approved, int mode) {
    this.mode = mode;
    this.approved = approved;
  }

  @Override public final void onClick(View v) {
    switch (mode) {
      case 0:
        {
          switch (approved.status) {
            case "SUCCESS":
              if (PosBaseApp.deviceType() == DeviceType.MOBILE) {
                // Without the permissions, the click only requests them, and the user must tap
                // again once they are granted.
                if (approved.queryHelper.hasPermissions(PermissionHelper.requiredPermissions())) {
                  approved.binding.printButton.setVisibility(View.GONE);
                  approved.binding.closeButton.setVisibility(View.GONE);
                  // The buttons are hidden before the delayed task runs 500 ms later. The
                  // no-argument Handler posts to the looper of the calling thread, which here is
                  // the UI thread handling the click.
                  new Handler().postDelayed(new DispatchRunnable(5, approved), 500);
                } else {
                  approved.queryHelper.requestPermissions(PermissionHelper.requiredPermissions(), approved);
                }
              } else {
                final PrintReceiptData receiptData = new PrintReceiptData();
                // A saved login's currency takes precedence over the one stored under "CCY".
                LoginResponse loginResponse = SharedPrefUtil.getLoginInfo();
                String currency = loginResponse != null ? loginResponse.getCcy() : SharedPrefUtil.getStringPref("CCY");
                // The amount string must parse as a double, or parseDouble throws. For example,
                // currency "NGN" with amount "1500" yields "NGN " followed by
                // formatAmount(1500.0).
                receiptData.setAmount(currency + " " + DateUtils.formatAmount(Double.parseDouble(approved.amount)));
                receiptData.setTransactionRef(approved.transactionReference);
                receiptData.setTransactionType(approved.transactionType);
                receiptData.setExternalRef(approved.externalRefNo);
                receiptData.setBeneficiaryAccount(approved.beneficiaryAccount);
                receiptData.setResponseMessage(approved.responseMessage);
                receiptData.setServiceProvider(approved.serviceProvider);
                receiptData.setNarration(approved.narration);
                receiptData.setReceiptCopy(approved.getString(R.string.s_customer_agent_copy));
                receiptData.setDateTime(approved.currentDate);
                receiptData.setTranStatus("SUCCESSFUL");

                final ReceiptField receiptField = new ReceiptField();
                final ImageHelper imageHelper = new ImageHelper(approved);
                imageHelper.saveLogoToStorage();
                receiptField.setLogoPath("https://files.example/app_logo_print.bmp");
                // The receipt's text lines come from ReceiptBuilder using both the activity and
                // the receipt data filled in above.
                receiptField.setStringFields(ReceiptBuilder.buildBeneficiaryReceipt(approved, receiptData));
                ArrayList<ReceiptField> input = new ArrayList<>();
                input.add(receiptField);

                PosBaseApp.printReceipt(approved, (new Receipt(input)), approved, approved.requestCode);
              }
              break;

            // "PENDING" has no statements, so it falls through to the "FAILED" branch and also
            // triggers a status query.
            case "PENDING":

            case "FAILED":
              final com.kaopiz.kprogresshud.KProgressHUD progressDialog = DialogUtils.showProgress(approved);
              RetrofitInstance.createServiceWithAuth(ApiInterface.class)
                  .getTransactionStatusQuery(approved.transactionReference)
                  .enqueue(new ResultHandler(6, approved, progressDialog));
              break;
          }
          // Without this break, mode 0 would fall into the default branch and close the screen
          // after every click.
          break;
        }
      default: {
        approved.finish();
        break;
      }
    }
  }
}
