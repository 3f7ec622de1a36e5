/*
 * Builds the screen where a user requests an account statement. onCreate inflates the layout,
 * checks that each required view exists, and keeps the found views in a SelectionDialog holder. It
 * then fills in the login email and sets both date fields to today. Clicks on the two date fields,
 * the calendar button and the title view all go to StatementRequestClickListener, each created
 * with this activity and its own index. showDatePicker is public so that code holding this
 * activity can open a date picker for any EditText.
 */
package com.welvodex.anp3.ui.more.report;

import com.welvodex.anp3.R;
import selection.SelectionDialog;

import binding.ViewFinder;

import app.report.listeners.CalendarDateSetListener;
import app.report.listeners.StatementRequestClickListener;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.theme.ThemedActivity;

import java.util.Calendar;
import java.util.Date;

public class RequestStatementActivity extends ThemedActivity {
  public static final int DEFAULT_VALUE = 0;
  /**
   * Set only after every view lookup in onCreate succeeds. If the layout lacks a view, onCreate
   * throws and this stays null.
   */
  public SelectionDialog binding;
  public KProgressHUD progressHud;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyTaskDescription();
    // Inflated with a null parent and attachToRoot false, so the view tree is not attached until
    // setContentView. The root must be a ConstraintLayout because of the cast further down.
    View view = getLayoutInflater().inflate(R.layout.activity_request_statement, null, false);
    // Holds the ID being checked. When a lookup fails, this value names the missing view in the
    // exception thrown after the block.
    int missingId;
    // Every required view must be present in the inflated layout.
    missing: {
      // The labelled block acts as a forward jump. Each break missing skips straight to the throw
      // after the block, and only the path where every lookup succeeds reaches return.
      missingId = 2131361797;
      // Some views are only checked for presence and never kept. Only the seven passed to
      // SelectionDialog are stored.
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      missingId = 2131362122;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      missingId = 2131362180;
      ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(view, missingId);
      if (imageButton == null) {
        break missing;
      }
      missingId = 2131362191;
      TextView textView = (TextView) ViewFinder.findChildViewById(view, missingId);
      if (textView == null) {
        break missing;
      }
      missingId = 2131362524;
      EditText firstInput = (EditText) ViewFinder.findChildViewById(view, missingId);
      if (firstInput == null) {
        break missing;
      }
      missingId = 2131362527;
      EditText secondInput = (EditText) ViewFinder.findChildViewById(view, missingId);
      if (secondInput == null) {
        break missing;
      }
      missingId = 2131362531;
      EditText thirdInput = (EditText) ViewFinder.findChildViewById(view, missingId);
      if (thirdInput == null) {
        break missing;
      }
      missingId = 2131362616;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      missingId = 2131362618;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      missingId = 2131363257;
      EditText fourthInput = (EditText) ViewFinder.findChildViewById(view, missingId);
      if (fourthInput == null) {
        break missing;
      }
      missingId = 2131363362;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      missingId = 2131363363;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      missingId = 2131363365;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      missingId = 2131363366;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      missingId = 2131363367;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      ConstraintLayout layout = (ConstraintLayout) view;
      // The argument order must match what the SelectionDialog constructor expects. Reordering the
      // lookups above is harmless, but swapping these arguments would bind the wrong views.
      binding = new SelectionDialog(layout, imageButton, textView, firstInput, secondInput, thirdInput, fourthInput);
      setContentView(layout);
      // getLoginInfo is called once for the check and again for the email. When it returns null,
      // the email field keeps whatever text the layout gives it.
      if (SharedPrefUtil.getLoginInfo() != null) {
        binding.emailInput.setText(SharedPrefUtil.getLoginInfo().getEmail());
      }
      // Both dates start as today, so an unchanged form asks for a one-day range. Each date is
      // formatted with the shared DateUtils.DATE_FORMAT.
      binding.startDateInput.setText(DateUtils.DATE_FORMAT.format(new Date()));
      binding.endDateInput.setText(DateUtils.DATE_FORMAT.format(new Date()));
      // One listener class serves all four views, and the index (0 to 3) tells each instance which
      // view it was attached to.
      binding.startDateInput.setOnClickListener(new StatementRequestClickListener(this,0));
      binding.endDateInput.setOnClickListener(new StatementRequestClickListener(this,1));
      binding.calendarButton.setOnClickListener(new StatementRequestClickListener(this,2));
      binding.titleView.setOnClickListener(new StatementRequestClickListener(this,3));
      return;
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  
  /**
   * Opens a date picker preset to today. CalendarDateSetListener receives the same Calendar and
   * the target field.
   */
  public final void showDatePicker(EditText editText) {

    final Calendar cal = Calendar.getInstance();
    int year = cal.get(Calendar.YEAR);
    // Calendar.MONTH is zero-based, and DatePickerDialog also expects a zero-based month, so the
    // value is passed unchanged (March is 2).
    int month = cal.get(Calendar.MONTH);
    int day = cal.get(Calendar.DAY_OF_MONTH);
    DatePickerDialog dialog = new DatePickerDialog(this,
            new CalendarDateSetListener(cal, editText), year, month, day);
    // Caps selection at the current moment so that future dates cannot be picked. Earlier dates
    // have no lower limit.
    dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    dialog.show();
  }

}
