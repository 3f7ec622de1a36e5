/*
 * Forwards a transaction result from a status check to ElectricityBillActivity.openStatusScreen.
 * PaymentCallback tags each instance with a kind from 0 to 3, and the switch branches on it. Every
 * branch, default included, makes the same call, so the status screen opens with the same activity
 * and data whatever the kind.
 */
package app.billpayment;

import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.ui.billpayment.ElectricityBillActivity;
import com.welvodex.anp3.utils.DataCallback;

public final class TransferDataCallback2 implements DataCallback {
    public final ElectricityBillActivity activity;
    public final int kind;

    public TransferDataCallback2(ElectricityBillActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onResult(Data data) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                ElectricityBillActivity.openStatusScreen(activity, data);
                break;
            case 1:
                ElectricityBillActivity.openStatusScreen(activity, data);
                break;
            case 2:
                ElectricityBillActivity.openStatusScreen(activity, data);
                break;
            default:
                ElectricityBillActivity.openStatusScreen(activity, data);
                break;
        }
    }
}
