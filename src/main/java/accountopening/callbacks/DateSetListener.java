/*
 * Writes a date picked in a DatePickerDialog into a text field. The kind chosen at construction
 * picks the target: 0 is AccountOpening2Activity's dateInput, 1 is a plain TextView, 2 is
 * UpgradeAccountActivity's dateInput, and any other kind is CreateAccountActivity2's dateInput.
 * Each branch first sets the passed-in Calendar to the picked day, then formats its time with
 * DateUtils.dateFormat, so the caller's Calendar also keeps the last picked date.
 */
package accountopening.callbacks;

import android.app.DatePickerDialog;
import android.view.KeyEvent;
import android.widget.DatePicker;
import android.widget.TextView;

import com.welvodex.anp3.ui.accountopening.AccountOpening2Activity;
import com.welvodex.anp3.ui.createAccount.CreateAccountActivity2;
import com.welvodex.anp3.ui.more.upgradeAccount.UpgradeAccountActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.google.android.material.textfield.TextInputEditText;

import base.BaseActivity;

import java.util.Calendar;
import java.util.Date;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final Calendar calendar;
    /**
     * Typed as KeyEvent.Callback so that both a TextView and an activity fit here; each branch
     * casts it, so a kind that does not match the object stored here throws ClassCastException.
     */
    public final KeyEvent.Callback target;

    /**
     * This constructor always uses kind 1, the branch that writes straight into the given
     * TextView.
     */
    public DateSetListener(Calendar calendar, TextView textView) {
        this.kind = 1;
        this.calendar = calendar;
        this.target = textView;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (this.kind) {
            case 0:
                int i = AccountOpening2Activity.defaultValue;
                KeyEvent.Callback accountOpeningActivity = this.target;
                ((AccountOpening2Activity) accountOpeningActivity).getClass();
                // The month arrives zero-based from DatePicker, which is the same base Calendar
                // uses, so picking 5 March passes month 2 and needs no adjustment.
                this.calendar.set(year, month, dayOfMonth);
                Date canonicalDate2 = this.calendar.getTime();
                String newDate2 = DateUtils.dateFormat.format(canonicalDate2);
                ((AccountOpening2Activity) accountOpeningActivity).binding.dateInput.setText(newDate2);
                return;
            case 1:
                this.calendar.set(year, month, dayOfMonth);
                Date canonicalDate = this.calendar.getTime();
                String newDate = DateUtils.dateFormat.format(canonicalDate);
                ((TextView) this.target).setText(newDate);
                return;
            case 2:
                int i2 = UpgradeAccountActivity.INIT_FLAG;
                KeyEvent.Callback upgradeScreen = this.target;
                UpgradeAccountActivity upgradeAccountActivity = (UpgradeAccountActivity) upgradeScreen;
                upgradeAccountActivity.getClass();
                this.calendar.set(year, month, dayOfMonth);
                Date canonicalDate3 = this.calendar.getTime();
                String newDate3 = DateUtils.dateFormat.format(canonicalDate3);
                upgradeAccountActivity.binding.dateInput.setText(newDate3);
                return;
            // Any kind other than 0, 1 or 2, for example 3, lands here and expects the target to
            // be a CreateAccountActivity2.
            default:
                int i3 = CreateAccountActivity2.defaultIndex;
                KeyEvent.Callback createAccountScreen = this.target;
                CreateAccountActivity2 createAccountActivity2 = (CreateAccountActivity2) createAccountScreen;
                createAccountActivity2.getClass();
                this.calendar.set(year, month, dayOfMonth);
                Date canonicalDate4 = this.calendar.getTime();
                String newDate4 = DateUtils.dateFormat.format(canonicalDate4);
                createAccountActivity2.binding.dateInput.setText(newDate4);
                return;
        }
    }

    /**
     * The kind must agree with the concrete activity passed in, for example kind 2 with an
     * UpgradeAccountActivity, or the cast in onDateSet fails.
     */
    public DateSetListener(BaseActivity baseActivity, Calendar calendar, int i) {
        this.kind = i;
        this.target = baseActivity;
        this.calendar = calendar;
    }
}
