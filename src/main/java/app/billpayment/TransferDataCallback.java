/*
 * Receives the Data produced by a status-check dialog and opens CableTvSubActivity's status screen
 * with it. The index records which BillPaymentCallback path created it (0 exception, 1 platform
 * error, 2 body without Data, 3 no body), but every branch makes the same call.
 */
package app.billpayment;

import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.ui.billpayment.CableTvSubActivity;
import com.welvodex.anp3.utils.DataCallback;

public final class TransferDataCallback implements DataCallback {
    public final int index;
    public final CableTvSubActivity activity;

    public TransferDataCallback(CableTvSubActivity subActivity, int i) {
        this.index = i;
        this.activity = subActivity;
    }

    @Override
    public final void onResult(Data data) {
        switch (this.index) {
            case 0:
                CableTvSubActivity.openStatusScreen(this.activity, data);
                return;
            case 1:
                CableTvSubActivity.openStatusScreen(this.activity, data);
                return;
            case 2:
                CableTvSubActivity.openStatusScreen(this.activity, data);
                return;
            default:
                CableTvSubActivity.openStatusScreen(this.activity, data);
                return;
        }
    }
}
