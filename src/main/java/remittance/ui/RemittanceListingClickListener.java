/*
 * Dispatches clicks on the listing screen by action. Action 0 closes the screen, 1 opens a date
 * picker for the end date field, and any other value opens one for the start date field.
 */
package remittance.ui;

import android.view.View;

import app.billpayment.ActionDispatcher;

import com.welvodex.anp3.ui.collections.remittance.CashRemittanceListingActivity;

import views.SnackbarUtils;

public final class RemittanceListingClickListener implements View.OnClickListener {
    public final int action;
    public final CashRemittanceListingActivity activity;

    public RemittanceListingClickListener(CashRemittanceListingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                // Both pickers get an ActionDispatcher built with the same arguments, so one
                // dispatcher kind serves both fields.
                SnackbarUtils.pickDate(activity, activity.binding.endDateInput, new ActionDispatcher(17, activity));
                break;
            default:
                SnackbarUtils.pickDate(activity, activity.binding.startDateInput, new ActionDispatcher(17, activity));
                break;
        }
    }

}
