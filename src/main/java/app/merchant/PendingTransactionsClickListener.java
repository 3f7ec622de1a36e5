/*
 * Routes clicks on the pending-transactions screen. Mode 0 closes the activity, mode 1 opens a
 * date picker for the start-date field, and any other mode opens one for the end-date field.
 */
package app.merchant;

import android.view.View;

import com.welvodex.anp3.ui.merchantapp.transfer.PWTPendingTransactionsActivity;

public final class PendingTransactionsClickListener implements View.OnClickListener {
  public final PWTPendingTransactionsActivity activity;
  public final int mode;
  public PendingTransactionsClickListener(PWTPendingTransactionsActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override public final void onClick(View v) {
    switch (this.mode){
      case 0:
        this.activity.finish();
        break;
      case 1:
        this.activity.showDatePicker(this.activity.binding.startDateText);
        break;
      // Any mode other than 0 or 1 targets the end date.
      default:
        this.activity.showDatePicker(this.activity.binding.endDateText);
    }
  }
}
