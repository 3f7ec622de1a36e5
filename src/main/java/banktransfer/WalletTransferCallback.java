/*
 * Handles the reply to a wallet transfer started from the bank-to-wallet screen, keeping the
 * transfer reference so an unclear outcome can be checked later. Every path first dismisses the
 * progress dialog. Code E18 or an unauthenticated reply goes to login and finishes this activity.
 * Codes EE1 and ACCOUNT_LINKAGE_NOT_VERIFIED show the description. Any other body with data opens
 * the status screen. A body without data, an empty body, an exception or a platform error opens a
 * status-check dialog for the reference, each tagged with a different BankToWalletDataCallback
 * type.
 */
package banktransfer;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.data.model.transfer.walletTransfer.WalletTransferResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.entitybanktransfer.BankToWalletActivity;
import com.welvodex.anp3.ui.login.LoginActivity;

public final
class WalletTransferCallback implements ErrorHandlingAdapter.MyCallback {
    
    public final BankToWalletActivity activity;
    /**
     * This is the reference the status-check dialog queries when the outcome is unknown.
     */
    public final String               refNo;
    
    public WalletTransferCallback(BankToWalletActivity activity, String refNo) {
        this.activity = activity;
        this.refNo = refNo;
    }
    
    @Override
    public void success(Response response) {
        activity.dialogManager.dismissProgress();
        if (response.body() != null) {
            WalletTransferResponse body = (WalletTransferResponse) response.body();
            if (body.getCode() != null &&
                  body.getCode().equals("E18")) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
            } else if ((body.getCode() != null &&
                  body.getCode().equals("EE1"))) {
                activity.dialogManager.showInfo(activity.getString(R.string.info),
                      body.getDescription());
            } else if (body.getCode() != null && body.getCode().equalsIgnoreCase(
                  "ACCOUNT_LINKAGE_NOT_VERIFIED")) {
                activity.dialogManager.showInfo(activity.getString(R.string.info),
                      body.getDescription());
            } else {
                // Every other code, including null, reaches this point, and only the presence of
                // data decides the path. For example, a null code with data opens the status
                // screen.
                Data data = body.getData();
                if (data != null) {
                    BankToWalletActivity.openStatus(activity, data);
                } else {
                    activity.statusChecker.showStatusCheckDialog(refNo,
                          body.getDescription(),
                          new BankToWalletDataCallback(activity, 2));
                }
            }
        } else {
            // With no body, the raw HTTP status message is used, and an empty one falls back to a
            // generic text.
            String message = response.raw().message();
            if (message.isEmpty()) {
                message = "Something went wrong.";
            }
            activity.statusChecker.showStatusCheckDialog(refNo, message,
                  new BankToWalletDataCallback(activity, 3));
        }
        
    }
    
    @Override
    public void unauthenticated(Response response) {
        activity.dialogManager.dismissProgress();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        // finish closes only this activity, whereas BankToWalletFeeCallback uses finishAffinity
        // for the same case.
        activity.finish();
    }
    
    @Override
    public void exceptionError(String t) {
        activity.dialogManager.dismissProgress();
        activity.statusChecker.showStatusCheckDialog(refNo, t,
              new BankToWalletDataCallback(activity, 0));
    }
    
    @Override
    public void platformError(String error) {
        activity.dialogManager.dismissProgress();
        activity.statusChecker.showStatusCheckDialog(refNo, error,
              new BankToWalletDataCallback(activity, 1));
    }
}
