/*
 * Handles biller selection and status-check results for the betting screen. Picking a biller
 * stores its code, its name and a product code on the activity, and validateAccount and
 * confirmPayment test the stored name to decide whether a biller was chosen. Status-check results
 * are passed on to the activity's status screen.
 */
package app.billpayment;

import com.welvodex.anp3.data.model.billpayment.Biller;
import com.welvodex.anp3.data.model.billpayment.Product;
import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.ui.billpayment.BettingActivity;
import com.welvodex.anp3.utils.DataCallback;

import adapter.BillerListener;

public final class BettingBillerCallback implements BillerListener, DataCallback {
    public final int mode;

    public final BettingActivity activity;

    public BettingBillerCallback(BettingActivity bettingActivity, int i) {
        this.mode = i;
        this.activity = bettingActivity;
    }

    @Override
    public final void onBillerSelected(Biller biller) {
        int i = BettingActivity.DEFAULT_CODE;
        BettingActivity bettingActivity = this.activity;
        bettingActivity.getClass();
        bettingActivity.billerCode = biller.getBillerCode();
        bettingActivity.serviceName = biller.getBillerName();
        // Default to the biller's first product
        if (!biller.getProducts().isEmpty()) {
            bettingActivity.productCode = biller.getProducts().get(0).getProductCode();
        } else {
            bettingActivity.productCode = null;
        }
    }

    @Override
    public final void onResult(Data data) {
        // All four branches make the same call, so mode does not change the result.
        switch (this.mode) {
            case 1:
                BettingActivity.openStatus(this.activity, data);
                return;
            case 2:
                BettingActivity.openStatus(this.activity, data);
                return;
            case 3:
                BettingActivity.openStatus(this.activity, data);
                return;
            default:
                BettingActivity.openStatus(this.activity, data);
                return;
        }
    }
}
