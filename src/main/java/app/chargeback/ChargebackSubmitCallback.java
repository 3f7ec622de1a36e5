/*
 * Receives the reply to the card dispute submission sent from the chargeback form. Every callback
 * method first dismisses the progress HUD it was given, so the HUD is closed on each outcome.
 * Failures and any code other than "000" show a message dialog and leave the form open. A "000"
 * code opens the status screen marked as submitted and finishes the form.
 */
package app.chargeback;

import com.welvodex.anp3.R;
import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.data.model.otp.OtpResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.chargeback.CardChargebackActivity;
import com.welvodex.anp3.ui.chargeback.ChargebackStatusActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

public final class ChargebackSubmitCallback implements ErrorHandlingAdapter.MyCallback {
    public final CardChargebackActivity activity;
    /**
     * Created by the click listener before the request is sent; each method here dismisses it
     * before doing anything else.
     */
    public final KProgressHUD progressHud;

    public ChargebackSubmitCallback(CardChargebackActivity cardChargebackActivity, KProgressHUD progressHud) {
        this.activity = cardChargebackActivity;
        this.progressHud = progressHud;
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void exceptionError(String message) {
        this.progressHud.dismiss();
        CardChargebackActivity cardChargebackActivity = this.activity;
        DialogUtils.showMessage(cardChargebackActivity, cardChargebackActivity.getString(R.string.title_alert), message);
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void platformError(String message) {
        this.progressHud.dismiss();
        DialogUtils.showMessage(this.activity, this.activity.getString(R.string.title_alert), message);
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void success(Response response) {
        this.progressHud.dismiss();
        // A null body dismisses the HUD and does nothing else.
        if (((OtpResponse) response.body()) != null) {
            CardChargebackActivity cardChargebackActivity = this.activity;
            // A null code counts as a failure. The description is shown when present, and
            // otherwise a fixed fallback text.
            if (((OtpResponse) response.body()).getCode() == null || !((OtpResponse) response.body()).getCode().equals("000")) {
                DialogUtils.showMessage(cardChargebackActivity, cardChargebackActivity.getString(R.string.title_alert), ((OtpResponse) response.body()).getDesc() != null ? ((OtpResponse) response.body()).getDesc() : "Something went wrong, please try again");
                return;
            }
            Intent intent = new Intent(cardChargebackActivity, (Class<?>) ChargebackStatusActivity.class);
            // Only the submitted flag is passed, so on this path the status screen receives no
            // CHARGE_BACK_INTENT or "from" extras.
            intent.putExtra("CHARGE_BACK_SUBMITTED", true);
            cardChargebackActivity.startActivity(intent);
            cardChargebackActivity.finish();
        }
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void unauthenticated(Response response) {
        this.progressHud.dismiss();
    }
}
