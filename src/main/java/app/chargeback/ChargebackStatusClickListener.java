/*
 * Handles clicks on the chargeback status screen, choosing where to go by whether a dispute was
 * submitted. After a submission it opens the main dashboard for logged-in users, or EvsaZoActivity
 * otherwise, and finishes this screen and the ones below it with finishAffinity. Without a
 * submission it reopens the chargeback form. It forwards the CHARGE_BACK_INTENT and "from" extras
 * from the intent that started the status screen, then finishes only this screen.
 */
package app.chargeback;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.ui.chargeback.CardChargebackActivity;
import com.welvodex.anp3.ui.chargeback.ChargeBackIntent;
import com.welvodex.anp3.ui.chargeback.ChargebackStatusActivity;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.ui.merchantapp.home.EvsaZoActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;

public final class ChargebackStatusClickListener implements View.OnClickListener {
    public final ChargebackStatusActivity activity;
    public final Intent sourceIntent;
    /**
     * Set at construction; true sends the user onward to a home screen, false sends them back to
     * the form.
     */
    public final boolean submitted;

    public ChargebackStatusClickListener(ChargebackStatusActivity chargebackStatusActivity, boolean submitted, Intent intent) {
        this.activity = chargebackStatusActivity;
        this.submitted = submitted;
        this.sourceIntent = intent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = ChargebackStatusActivity.INITIAL_VALUE;
        ChargebackStatusActivity chargebackStatusActivity = this.activity;
        // The submitted path never reads sourceIntent, so its extras matter only when returning to
        // the form.
        if (this.submitted) {
            if (FormHelpers.storedFlag(SharedPrefUtil.instance, "USER_DID_LOGIN")) {
                chargebackStatusActivity.startActivity(new Intent(chargebackStatusActivity, (Class<?>) MainDashboardActivity.class));
                chargebackStatusActivity.finishAffinity();
                return;
            } else {
                chargebackStatusActivity.startActivity(new Intent(chargebackStatusActivity, (Class<?>) EvsaZoActivity.class));
                chargebackStatusActivity.finishAffinity();
                return;
            }
        }
        // Reopen the chargeback form with the original extras
        ChargeBackIntent chargeBackIntent = (ChargeBackIntent) this.sourceIntent.getSerializableExtra("CHARGE_BACK_INTENT");
        String stringExtra = this.sourceIntent.getStringExtra("from");
        // Each extra is copied by key. An extra absent from sourceIntent is forwarded as null.
        Intent intent = new Intent(chargebackStatusActivity, (Class<?>) CardChargebackActivity.class);
        intent.putExtra("CHARGE_BACK_INTENT", chargeBackIntent);
        intent.putExtra("from", stringExtra);
        chargebackStatusActivity.startActivity(intent);
        chargebackStatusActivity.finish();
    }
}
