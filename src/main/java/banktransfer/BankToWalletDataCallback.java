/*
 * Receives the result of a transfer status check and opens the status screen with it. The type
 * records which WalletTransferCallback path created the callback (0 to 3), but every branch makes
 * the same openStatus call.
 */
package banktransfer;

import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.ui.entitybanktransfer.BankToWalletActivity;
import com.welvodex.anp3.utils.DataCallback;

public final
class BankToWalletDataCallback implements DataCallback {
    
    public final BankToWalletActivity activity;
    public final int                  type;
    
    public BankToWalletDataCallback(BankToWalletActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }
    
    @Override
    public void onResult(Data data) {
        // All branches are identical, so any type value, including one outside 0 to 3, gives the
        // same result.
        switch (type) {
            case 0:
                BankToWalletActivity.openStatus(activity, data);
                break;
            case 1:
                BankToWalletActivity.openStatus(activity, data);
                break;
            case 2:
                BankToWalletActivity.openStatus(activity, data);
                break;
            default:
                BankToWalletActivity.openStatus(activity, data);
        }
    }
}
