package app.ui.tasks2;

import com.welvodex.anp3.ui.more.report.EndOfDayReportActivity;

/**
 * Sets the report action button's enabled state from forced.
 */
public final class DispatchRunnable implements Runnable {
    public final boolean forced;
    public final Object target;
    public final int mode;

    public DispatchRunnable(int mode, Object target) {
        this.mode = mode;
        this.target = target;
        // This constructor always leaves forced false, so the button is disabled.
        this.forced = false;
    }

    @Override
    public void run(){
        switch(this.mode) {
            default:
                EndOfDayReportActivity reportActivity = (EndOfDayReportActivity)this.target;
                reportActivity.binding.actionButton.setEnabled(this.forced);
                break;
        }
    }
}
