package historylisteners;

import android.view.View;
import android.widget.TextView;

import com.welvodex.anp3.ui.merchantapp.history.TransactionHistoryActivity;

import views.SnackbarUtils;

/**
 * Clicks of the quick history screen: kind 0 is the back button, 1 picks the start date and any
 * other kind the end date. A picked date is written into its field and the screen queries again.
 */
public final class HistoryClickListener implements View.OnClickListener {
    public final TransactionHistoryActivity activity;
    public final int kind;

    public HistoryClickListener(TransactionHistoryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                SnackbarUtils.showDatePicker(activity, activity.binding.startDateText, activity);
                break;
            default:
                SnackbarUtils.showDatePicker(activity, activity.binding.endDateText, activity);
                break;
        }
    }
}
