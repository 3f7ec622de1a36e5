/*
 * Watches the card transfer form as the user types. Only onTextChanged acts; the before and after
 * callbacks do nothing. Kind 0 watches the account number and starts a name lookup at ten
 * characters. Every other kind watches the amount and, for hard-token users, switches the OTP hint
 * between a hard token and a PIN at the two-factor limit.
 */
package app.cardtransfer;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.cardtransaction.transfer.CardTransferActivity;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CardTransferTextWatcher implements TextWatcher {
    public final int kind;
    public final CardTransferActivity activity;

    public CardTransferTextWatcher(CardTransferActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    private final void onAfterEdit(Editable input) {}

    private final void onBeforeEdit(Editable input) {}

    private final void onEditChanged(Editable input) {}

    private final void onBeforeTextChange(int start, int before, int count, CharSequence s) {}

    private final void onTextChange(int start, int before, int count, CharSequence s) {}

    private final void onAfterTextChange(int start, int before, int count, CharSequence s) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = kind;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (kind) {
            case 0:
                final CardTransferActivity activity = this.activity;
                // look up the account name once a full 10-digit account number is entered
                if (activity.binding.accountNumberInput.getText().toString().trim().length() == 10) {
                    // The length is counted after trimming, and the check runs on every change, so
                    // the lookup fires each time the text is exactly ten characters long, and
                    // never at nine or eleven.
                    String accountNumber = FormHelpers.trimmedText(activity.binding.accountNumberInput);
                    // The name field is cleared before the new lookup, so a name from an earlier
                    // number cannot be submitted: the click listener refuses an empty name until
                    // the lookup fills it.
                    activity.binding.accountNameInput.setText("");
                    activity.lookupAccountName(accountNumber);
                    return;
                }
                return;
            case 1:
                final CardTransferActivity activity2 = this.activity;
                double numericValue = activity2.binding.amountInput.getNumericValue();
                // The hint changes only for the HARD_TOKEN type; any other type leaves it
                // untouched. With a limit of 100000, an amount of 100000 asks for the hard token
                // and 99999.99 asks for a PIN.
                if (activity2.twoFactorType.equals("HARD_TOKEN")) {
                    if (numericValue >= activity2.twoFactorLimit) {
                        ((TextInputEditText)activity2.binding.otpInput).setHint(activity2.getString(R.string.hint_enter_hard_token));
                        // The hint is set on both the edit text and its layout, so whichever one
                        // displays the hint shows the same text.
                        activity2.binding.otpLayout.setHint(activity2.getString(R.string.hint_enter_hard_token));
                        return;
                    } else {
                        ((TextInputEditText)activity2.binding.otpInput).setHint(activity2.getString(R.string.hint_pin));
                        activity2.binding.otpLayout.setHint(activity2.getString(R.string.hint_pin));
                        return;
                    }
                }
                return;
            default:
                // The default branch repeats kind 1's hint switching for any kind other than 0 and
                // 1.
                CardTransferActivity activity3 = this.activity;
                double numericValue2 = activity3.binding.amountInput.getNumericValue();
                if (activity3.twoFactorType.equals("HARD_TOKEN")) {
                    if (numericValue2 >= activity3.twoFactorLimit) {
                        ((TextInputEditText)activity3.binding.otpInput).setHint(activity3.getString(R.string.hint_enter_hard_token));
                        activity3.binding.otpLayout.setHint(activity3.getString(R.string.hint_enter_hard_token));
                        return;
                    } else {
                        ((TextInputEditText)activity3.binding.otpInput).setHint(activity3.getString(R.string.hint_pin));
                        activity3.binding.otpLayout.setHint(activity3.getString(R.string.hint_pin));
                        return;
                    }
                }
                return;
        }
    }
}
