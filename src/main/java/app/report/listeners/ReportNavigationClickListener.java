/*
 * Click handler for the report screen whose action is set by the type given at construction: 0
 * closes the activity, and any other value opens the end-of-day report screen. One class serves
 * several buttons, each built with its own type.
 */
package app.report.listeners;

import android.content.Intent;
import android.view.View;

import com.welvodex.anp3.ui.more.report.EndOfDayReportActivity;
import com.welvodex.anp3.ui.more.report.ReportActivity;

public final class ReportNavigationClickListener implements View.OnClickListener {
    public final int type;
    public final ReportActivity activity;

    public ReportNavigationClickListener(ReportActivity reportActivity, int i) {
        this.type = i;
        this.activity = reportActivity;
    }

    @Override
    public final void onClick(View view) {
        ReportActivity reportActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = ReportActivity.DEFAULT_INT;
                reportActivity.finish();
                return;
            // Any type other than 0, negative values included, lands here.
            default:
                int i2 = ReportActivity.DEFAULT_INT;
                reportActivity.getClass();
                reportActivity.startActivity(new Intent(reportActivity, EndOfDayReportActivity.class));
                return;
        }
    }
}
