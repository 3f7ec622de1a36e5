/*
 * Every kind takes the default branch, which casts the target to TermsAndConditionsActivity, so
 * any other target throws ClassCastException. The checkbox and the preference are always written
 * with the new state.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.welvodex.anp3.ui.createAccount.TermsAndConditionsActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;

/**
 * Keeps the policy checkbox and the HAS_READ_POLICY preference in step with the change.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
   public final int kind;
   public final KeyEvent.Callback target;

   public CheckedChangeDispatcher(KeyEvent.Callback target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onCheckedChanged(CompoundButton button, boolean isChecked) {
      switch (this.kind) {
         default:
            TermsAndConditionsActivity termsActivity = (TermsAndConditionsActivity) this.target;
            if (isChecked) {
               // If this listener sits on policyCheckBox itself, setting the same state does not
               // fire it again, since CompoundButton notifies only on a real change.
               termsActivity.binding.policyCheckBox.setChecked(true);
               // The preference is rewritten on every change, so unchecking clears a stored true.
               SharedPrefUtil.putBooleanPref("HAS_READ_POLICY", true);
            } else {
               termsActivity.binding.policyCheckBox.setChecked(false);
               SharedPrefUtil.putBooleanPref("HAS_READ_POLICY", false);
            }
            break;
      }

   }
}
