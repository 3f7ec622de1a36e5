/*
 * Handles the reply to a wallet-to-bank transfer request for WalletToBankActivity, and keeps the
 * transfer reference passed in at construction. Failures that leave the outcome unknown hand that
 * reference to the activity's statusChecker together with a TransferDataCallback, so the result of
 * a later status check opens the status screen. These are exceptions, platform errors, a missing
 * body and a body without data. Of the direct paths, a returned Data object opens that screen,
 * specific error codes show a failed-transfer dialog, and an unauthenticated reply or code "E18"
 * goes to login.
 */
package banktransfer;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.data.model.transfer.walletTransfer.WalletTransferResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.entitybanktransfer.WalletToBankActivity;
import com.welvodex.anp3.ui.login.LoginActivity;

public final class WalletTransferCallback2 implements ErrorHandlingAdapter.MyCallback {
    public final WalletToBankActivity activity;
    public final String reference;

    public WalletTransferCallback2(WalletToBankActivity walletToBankActivity, String reference) {
        this.activity = walletToBankActivity;
        this.reference = reference;
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void exceptionError(String message) {
        WalletToBankActivity walletToBankActivity = this.activity;
        walletToBankActivity.dialogManager.dismissProgress();
        walletToBankActivity.statusChecker.showStatusCheckDialog(this.reference, message, new TransferDataCallback(walletToBankActivity, 1));
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void platformError(String message) {
        WalletToBankActivity walletToBankActivity = this.activity;
        walletToBankActivity.dialogManager.dismissProgress();
        walletToBankActivity.statusChecker.showStatusCheckDialog(this.reference, message, new TransferDataCallback(walletToBankActivity, 0));
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void success(Response response) {
        WalletToBankActivity walletToBankActivity = this.activity;
        walletToBankActivity.dialogManager.dismissProgress();
        Object body = response.body();
        String str = this.reference;
        if (body != null) {
            // The checks run in order: "E18" goes to login and finishes only this activity, then
            // "EE1" and the linkage code each show the server's description as a failure.
            if (((WalletTransferResponse) body).getCode() != null && ((WalletTransferResponse) response.body()).getCode().equals("E18")) {
                walletToBankActivity.startActivity(new Intent(walletToBankActivity, LoginActivity.class));
                walletToBankActivity.finish();
                return;
            }
            if (((WalletTransferResponse) response.body()).getCode() != null && ((WalletTransferResponse) response.body()).getCode().equals("EE1")) {
                walletToBankActivity.dialogManager.showInfo(walletToBankActivity.getString(R.string.failed_transfer), ((WalletTransferResponse) response.body()).getDescription());
                return;
            }
            // The literal is the receiver of equalsIgnoreCase, so a null code simply fails this
            // test and falls through to the data check.
            if ("ACCOUNT_LINKAGE_NOT_VERIFIED".equalsIgnoreCase(((WalletTransferResponse) response.body()).getCode())) {
                walletToBankActivity.dialogManager.showInfo(walletToBankActivity.getString(R.string.failed_transfer), ((WalletTransferResponse) response.body()).getDescription());
                return;
            }
            // A body with none of the codes above is judged by its data: present data opens the
            // status screen, and absent data starts a status check with the description as its
            // message.
            Data data = ((WalletTransferResponse) response.body()).getData();
            if (data != null) {
                WalletToBankActivity.openStatus(walletToBankActivity, data);
                return;
            } else {
                walletToBankActivity.statusChecker.showStatusCheckDialog(str, ((WalletTransferResponse) response.body()).getDescription(), new TransferDataCallback(walletToBankActivity, 2));
                return;
            }
        }
        // With no body, the raw HTTP status message is used, or a fixed text when that message is
        // empty; variant 3 marks this path.
        String message = response.raw().message();
        if (message.isEmpty()) {
            message = "Something went wrong.";
        }
        walletToBankActivity.statusChecker.showStatusCheckDialog(str, message, new TransferDataCallback(walletToBankActivity, 3));
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void unauthenticated(Response response) {
        WalletToBankActivity walletToBankActivity = this.activity;
        walletToBankActivity.dialogManager.dismissProgress();
        walletToBankActivity.startActivity(new Intent(walletToBankActivity, LoginActivity.class));
        walletToBankActivity.finish();
    }
}
