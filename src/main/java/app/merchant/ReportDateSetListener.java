/*
 * Receives the date picked in a dialog, stores it in the caller's Calendar, shows it in the given
 * text view using DateUtils.dateFormat, and then asks the owning screen to reload. Mode selects
 * the screen: 0 reloads pending transfers, 1 commissions, 2 agent transactions, and any other
 * value sweep history. The listener must be an instance of the activity type matching its mode, or
 * the cast fails.
 */
package app.merchant;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.welvodex.anp3.ui.merchantapp.transfer.PWTPendingTransactionsActivity;
import com.welvodex.anp3.ui.more.agentList.AgentCommissionActivity;
import com.welvodex.anp3.ui.more.agentList.AgentTransactionsActivity;
import com.welvodex.anp3.ui.more.merchantManager.sweepTransaction.SweepHistoryActivity;
import com.welvodex.anp3.utils.DateUtils;

import base.BaseActivity;

import java.util.Calendar;
import java.util.Date;

public final class ReportDateSetListener implements DatePickerDialog.OnDateSetListener{
  public final BaseActivity listener;
  public final TextView dateView;
  /**
   * This Calendar is shared with the caller and changed in place, so the owning screen can read
   * the picked date from it.
   */
  public final Calendar calendar;
  public final int mode;
  /**
   * mode must match the concrete type of listener: 0 for PWTPendingTransactionsActivity, 1 for
   * AgentCommissionActivity, 2 for AgentTransactionsActivity, and otherwise SweepHistoryActivity.
   */
  public ReportDateSetListener(BaseActivity listener, Calendar calendar, TextView dateView, int mode) {
    this.mode = mode;
    this.listener = listener;
    this.calendar = calendar;
    this.dateView = dateView;
  }

  @Override
  public final void onDateSet(DatePicker view, int year, int month, int day) {

    switch (mode){
      case 0:
        PWTPendingTransactionsActivity activity = (PWTPendingTransactionsActivity)this.listener;
        // DatePicker and Calendar both count months from 0, so month passes through unchanged.
        // Only year, month and day change, and the time of day already in the Calendar is kept.
        calendar.set(year, month, day);
        Date selected = calendar.getTime();
        dateView.setText(DateUtils.dateFormat.format(selected));
        // The reload comes after the text update, so the loader can read the new date from the
        // field or the Calendar.
        activity.loadPendingTransfers();
        break;
      case 1:
        AgentCommissionActivity activity1 = (AgentCommissionActivity)this.listener;
        calendar.set(year, month, day);
        Date selected1 = calendar.getTime();
        dateView.setText(DateUtils.dateFormat.format(selected1));
        activity1.loadCommissions();
        break;
      case 2:
        AgentTransactionsActivity activity2 = (AgentTransactionsActivity)this.listener;
        calendar.set(year, month, day);
        Date selected2 = calendar.getTime();
        dateView.setText(DateUtils.dateFormat.format(selected2));
        activity2.loadTransactions();
        break;

      default:
        SweepHistoryActivity activity3 = (SweepHistoryActivity)this.listener;
        calendar.set(year, month, day);
        Date selected3 = calendar.getTime();
        dateView.setText(DateUtils.dateFormat.format(selected3));
        activity3.loadHistory();
        break;
    }

  }
}
