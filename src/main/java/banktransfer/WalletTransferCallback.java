package banktransfer;

import api.ApiResponse2;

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
     * Reference used to look up the transfer through a status check when the response gives no
     * result data.
     */
    public final String               refNo;
    
    public WalletTransferCallback(BankToWalletActivity activity, String refNo) {
        this.activity = activity;
        this.refNo = refNo;
    }
    
    @Override
    public void success(ApiResponse2 response) {
        activity.securityHelper.dismissProgress();
        if (response.body != null) {
            WalletTransferResponse body = (WalletTransferResponse) response.body;
            // E18 sends the user to login and closes this screen.
            if (body.getCode() != null &&
                  body.getCode().equals("E18")) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
            } else if ((body.getCode() != null &&
                  body.getCode().equals("EE1"))) {
                activity.securityHelper.showInfo(activity.getString(R.string.info),
                      body.getDescription());
            } else if (body.getCode() != null && body.getCode().equalsIgnoreCase(
                  "ACCOUNT_LINKAGE_NOT_VERIFIED")) {
                activity.securityHelper.showInfo(activity.getString(R.string.info),
                      body.getDescription());
            } else {
                Data data = body.getData();
                if (data != null) {
                    BankToWalletActivity.openStatus(activity, data);
                } else {
                    activity.loadingHelper.showStatusCheckDialog(refNo,
                          body.getDescription(),
                          new BankToWalletDataCallback(activity, 2));
                }
            }
        } else {
            String message = response.response.message();
            // An empty response message falls back to a generic text.
            if (message.isEmpty()) {
                message = "Something went wrong.";
            }
            activity.loadingHelper.showStatusCheckDialog(refNo, message,
                  new BankToWalletDataCallback(activity, 3));
        }
        
    }
    
    @Override
    public void unauthenticated(ApiResponse2 response) {
        activity.securityHelper.dismissProgress();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
    
    @Override
    public void exceptionError(String t) {
        activity.securityHelper.dismissProgress();
        // Exception and platform errors still lead to a status check by reference instead of
        // reporting failure outright.
        activity.loadingHelper.showStatusCheckDialog(refNo, t,
              new BankToWalletDataCallback(activity, 0));
    }
    
    @Override
    public void platformError(String error) {
        activity.securityHelper.dismissProgress();
        activity.loadingHelper.showStatusCheckDialog(refNo, error,
              new BankToWalletDataCallback(activity, 1));
    }
}
