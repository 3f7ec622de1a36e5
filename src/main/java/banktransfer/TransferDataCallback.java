/*
 * Passes the transfer Data delivered by a status check to WalletToBankActivity.openStatus for the
 * activity it was built with.
 */
package banktransfer;

import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.ui.entitybanktransfer.WalletToBankActivity;
import com.welvodex.anp3.utils.DataCallback;

public final class TransferDataCallback implements DataCallback {
    // Identifies the call site that created this callback; every variant opens the status screen.
    public final int variant;
    public final WalletToBankActivity activity;

    /**
     * The second argument is stored as variant; WalletTransferCallback2 passes 0 for platform
     * errors, 1 for exceptions, 2 for a body without data and 3 for a missing body.
     */
    public TransferDataCallback(WalletToBankActivity walletToBankActivity, int i) {
        this.variant = i;
        this.activity = walletToBankActivity;
    }

    @Override // com.welvodex.anp3.utils.DataCallback
    public final void onResult(Data data) {
        switch (this.variant) {
            case 0:
                WalletToBankActivity.openStatus(this.activity, data);
                return;
            case 1:
                WalletToBankActivity.openStatus(this.activity, data);
                return;
            case 2:
                WalletToBankActivity.openStatus(this.activity, data);
                return;
            default:
                WalletToBankActivity.openStatus(this.activity, data);
                return;
        }
    }
}
