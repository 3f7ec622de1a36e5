/*
 * Runnable for the end-of-day report screen that snapshots its scroll view and prints the result.
 * The constructor's type picks a branch, but both branches run the same two steps, so every type
 * gives the same output. Capture and print both go through the activity's printHelper. Capture
 * comes first because its bitmap is what gets printed.
 */
package app.report.listeners;

import android.graphics.Bitmap;

import androidx.core.widget.NestedScrollView;

import com.welvodex.anp3.ui.more.report.EndOfDayReportActivity;

// Captures the report's scroll view as a bitmap and hands it to the print helper.
public final class ReportSnapshotTask implements Runnable {
    public final int type;
    public final EndOfDayReportActivity activity;

    public ReportSnapshotTask(EndOfDayReportActivity endOfDayReportActivity, int i) {
        this.type = i;
        this.activity = endOfDayReportActivity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                EndOfDayReportActivity endOfDayReportActivity = this.activity;
                // The snapshot reflects what the scroll view holds when run() executes, not when
                // the task was built.
                Bitmap bitmap = endOfDayReportActivity.printHelper.captureView(endOfDayReportActivity.binding.scrollView);
                endOfDayReportActivity.printHelper.printBitmap(bitmap);
                return;
            default:
                EndOfDayReportActivity endOfDayReportActivity2 = this.activity;
                Bitmap bitmap2 = endOfDayReportActivity2.printHelper.captureView(endOfDayReportActivity2.binding.scrollView);
                endOfDayReportActivity2.printHelper.printBitmap(bitmap2);
                return;
        }
    }
}
