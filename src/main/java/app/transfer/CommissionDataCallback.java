/*
 * Sends a transfer status result to CommissionToWalletActivity.launchTransferStatus.
 * CommissionTransferCallback creates it with ids 0 to 3 to tag which outcome raised the status
 * check, but every id, and any other value, leads to the same call.
 */
package app.transfer;

import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.ui.transfer.CommissionToWalletActivity;
import com.welvodex.anp3.utils.DataCallback;

public final class CommissionDataCallback implements DataCallback {
    public final int callbackId;

    public final CommissionToWalletActivity activity;

    public CommissionDataCallback(CommissionToWalletActivity commissionToWalletActivity, int i) {
        this.callbackId = i;
        this.activity = commissionToWalletActivity;
    }

    @Override 
    public final void onResult(Data data) {
        // A new id needs no case of its own, since the default branch makes the same call with the
        // same arguments.
        switch (this.callbackId) {
            case 0:
                CommissionToWalletActivity.launchTransferStatus(this.activity, data);
                return;
            case 1:
                CommissionToWalletActivity.launchTransferStatus(this.activity, data);
                return;
            case 2:
                CommissionToWalletActivity.launchTransferStatus(this.activity, data);
                return;
            default:
                CommissionToWalletActivity.launchTransferStatus(this.activity, data);
                return;
        }
    }
}
