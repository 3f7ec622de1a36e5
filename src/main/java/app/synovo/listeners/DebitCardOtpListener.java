/*
 * Click handler for the debit card OTP screen, with its behaviour fixed by type at construction.
 * Type 0 closes the activity, type 1 checks the entered PIN, and any other type shows a progress
 * HUD.
 */
package app.synovo.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.loan.loanrecord.synovo.DebitCardOTPActivity;
import com.chaos.view.PinView;

import dialogs.DialogUtils;
import com.google.android.material.snackbar.Snackbar;

public final class DebitCardOtpListener implements View.OnClickListener {

    public final DebitCardOTPActivity activity;
    public final int type;

    public DebitCardOtpListener(DebitCardOTPActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                activity.finish();
                break;

            case 1:
                // The OTP is read from the binding's main view, which must be a PinView for this
                // cast to succeed.
                String otpNo = ((PinView) activity.binding.mainView).getText().toString();

                // Entries shorter than 4 characters, empty included, are rejected with a snackbar;
                // for example, "123" fails and "1234" passes this check.
                if(otpNo.isEmpty() || otpNo.length() < 4) {
                    Snackbar.make(activity, activity.binding.rootLayout, "Invalid OTP format", Snackbar.LENGTH_SHORT)
                            .show();
                }
                break;

            default:
                DialogUtils.showProgress(activity);
                activity.getString(R.string.entity_code_value);
                break;
        }
    }
}
