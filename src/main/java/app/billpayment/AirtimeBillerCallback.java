/*
 * Serves as both the biller-picker listener and the status-check result handler for the airtime
 * screen. Choosing a biller copies its code and name onto the activity, and the recharge click
 * listener refuses to go on while that name (summaryText) is null. A status-check result is passed
 * on to the activity's status screen.
 */
package app.billpayment;

import com.welvodex.anp3.data.model.billpayment.Biller;
import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.ui.billpayment.AirtimeRechargeActivity;
import com.welvodex.anp3.utils.DataCallback;

import adapter.BillerListener;

public final class AirtimeBillerCallback implements BillerListener, DataCallback {
    public final int mode;

    public final AirtimeRechargeActivity activity;

    public AirtimeBillerCallback(AirtimeRechargeActivity airtimeRechargeActivity, int i) {
        this.mode = i;
        this.activity = airtimeRechargeActivity;
    }

    @Override
    public final void onBillerSelected(Biller biller) {
        int i = AirtimeRechargeActivity.DEFAULT_CODE;
        AirtimeRechargeActivity airtimeRechargeActivity = this.activity;
        airtimeRechargeActivity.getClass();
        airtimeRechargeActivity.billerCode = biller.getBillerCode();
        airtimeRechargeActivity.summaryText = biller.getBillerName();
    }

    @Override
    public final void onResult(Data data) {
        // Every branch makes the same openStatus call, so the mode given at construction (1 to 4
        // from the payment callback) does not change the outcome.
        switch (this.mode) {
            case 1:
                AirtimeRechargeActivity.openStatus(this.activity, data);
                return;
            case 2:
                AirtimeRechargeActivity.openStatus(this.activity, data);
                return;
            case 3:
                AirtimeRechargeActivity.openStatus(this.activity, data);
                return;
            default:
                AirtimeRechargeActivity.openStatus(this.activity, data);
                return;
        }
    }
}
