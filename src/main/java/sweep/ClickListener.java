package sweep;

import android.view.View;

import com.welvodex.anp3.ui.more.merchantManager.sweepTransaction.SweepHistoryActivity;

/**
 * Action 0 closes the sweep history; 1 picks the start date and 2 the end date, each reloading
 * the history once a date is set.
 */
public final class ClickListener implements View.OnClickListener {
    public final SweepHistoryActivity activity;
    public final int action;

    public ClickListener(SweepHistoryActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.showDatePicker(activity.binding.subtitleText);
                return;
            default:
                activity.showDatePicker(activity.binding.titleText);
                return;
        }
    }
}
