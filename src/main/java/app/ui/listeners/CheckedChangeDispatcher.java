package app.ui.listeners;

import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.welvodex.anp3.ui.createAccount.TermsAndConditionsActivity;
import com.welvodex.anp3.utils.AppPreferences;
import com.google.android.material.chip.Chip;

/**
 * Kind 0 forwards to the Chip's own listener. Any other kind keeps the policy checkbox and the
 * HAS_READ_POLICY preference in step with the change.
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
         case 0:
            Chip chip = (Chip) this.target;
            CompoundButton.OnCheckedChangeListener listener = chip.z;
            // A chip with no listener set drops the event.
            if (listener != null) {
               listener.onCheckedChanged(button, isChecked);
            }
            break;
         default:
            TermsAndConditionsActivity termsActivity = (TermsAndConditionsActivity) this.target;
            // Both the checkbox and the stored flag follow isChecked, so unchecking clears a
            // consent stored earlier.
            if (isChecked) {
               ((CheckBox)termsActivity.binding.policyCheckBox).setChecked(true);
               AppPreferences.putBoolean("HAS_READ_POLICY", true);
            } else {
               ((CheckBox)termsActivity.binding.policyCheckBox).setChecked(false);
               AppPreferences.putBoolean("HAS_READ_POLICY", false);
            }
            break;
      }

   }
}
