/*
 * Handles two buttons on the activation screen, chosen by action: 0 closes the activity, and any
 * other value reads the chosen activation method from the second dropdown. An empty choice shows a
 * short snackbar and opens nothing. "Mandate Form" opens BankAccountActivity with an ACTION extra,
 * and any other method opens the user guide screen. Both intents carry the method, the master list
 * response, and the bank code and name stored on the activity.
 */
package app.synovo.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.loan.loanrecord.synovo.ActivateSynoVoActivity;
import com.welvodex.anp3.ui.loan.loanrecord.synovo.BankAccountActivity;
import com.welvodex.anp3.ui.loan.loanrecord.synovo.SynoVoUserGuideActivity;

import com.google.android.material.snackbar.Snackbar;

public final class ActivateSynoVoClickListener implements View.OnClickListener {
    public final int action;
    public final ActivateSynoVoActivity activity;

    public ActivateSynoVoClickListener(ActivateSynoVoActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }


    @Override
    public final void onClick(View v) {
        ActivateSynoVoActivity activity = this.activity;
        switch (action) {
            case 0 -> {
                final int DEFAULT_FLAG = ActivateSynoVoActivity.DEFAULT_FLAG;
                activity.finish();
            }
            default -> {
                String bankname = ((AutoCompleteTextView) activity.binding.primaryInput).getText().toString();
                String activationMethod = ((AutoCompleteTextView) activity.binding.secondaryInput).getText().toString();


                // Empty text means no method has been picked from the dropdown yet, so the user
                // stays on this screen.
                if (activationMethod.isEmpty()) {
                    View rootView = (ConstraintLayout) activity.binding.rootLayout;
                    Snackbar.make(null, rootView, rootView.getResources().getText(R.string.activation_error_choose_activation_method), Snackbar.LENGTH_SHORT)
                            .show();
                } else if (activationMethod.equals("Mandate Form")) {


                    // The match is exact and case-sensitive, so "mandate form" would go to the
                    // user guide branch instead.
                    Intent intent = new Intent(activity, BankAccountActivity.class);
                    intent.putExtra("ACTION", "ACTION_NAVIGATE_MANDATE_FORM_GUIDE_SCREEN");
                    intent.putExtra("ACTIVATION_METHOD", activationMethod);
                    intent.putExtra("MASTER_LIST_RESPONSE", activity.masterListResponse);
                    // actionName holds the selected bank's code and activationMethod holds its
                    // name. SynoVoItemClickListener sets both when a bank is picked.
                    intent.putExtra("BANK_CODE", activity.actionName);
                    intent.putExtra("BANK_NAME", activity.activationMethod);
                    // startActivity does not finish this activity, so pressing back returns here
                    // with the choices still in place.
                    activity.startActivity(intent);
                } else {

                    // Same extras as the mandate branch, minus ACTION, so the guide screen gets
                    // the same bank and loan context.
                    Intent intent = new Intent(activity, SynoVoUserGuideActivity.class);
                    intent.putExtra("ACTIVATION_METHOD", activationMethod);
                    intent.putExtra("MASTER_LIST_RESPONSE", activity.masterListResponse);
                    intent.putExtra("BANK_CODE", activity.actionName);
                    intent.putExtra("BANK_NAME", activity.activationMethod);
                    activity.startActivity(intent);
                }

            }
        }
    }
}
