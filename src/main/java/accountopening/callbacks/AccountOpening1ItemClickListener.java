/*
 * Handles item clicks on the dropdowns of the first account-opening screen, with the kind given at
 * construction choosing the branch. Kind 0 reads the account-type text and stores "wallet" or
 * "savings" under the "bvn_setting" preference. Any other kind looks up the bank codes for the
 * bank text through the activity's database DAO and stores the result in the activity's
 * dateOfBirth field.
 */
package accountopening.callbacks;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import com.welvodex.anp3.ui.accountopening.AccountOpening1Activity;
import com.welvodex.anp3.utils.SharedPrefUtil;

public final class AccountOpening1ItemClickListener implements AdapterView.OnItemClickListener {
    public final AccountOpening1Activity activity;
    public final int kind;

    public AccountOpening1ItemClickListener(AccountOpening1Activity accountOpening1Activity, int i) {
        this.kind = i;
        this.activity = accountOpening1Activity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                String selected = this.activity.binding.accountTypeInput.getText().toString().trim();
                // The match is by substring, so "Wallet Account" anywhere in the trimmed text
                // counts, and text matching neither label leaves the stored preference unchanged.
                if (selected.contains("Wallet Account")) {
                    SharedPrefUtil.putStringPref("bvn_setting", "wallet");
                } else if (selected.contains("Savings Account")) {
                    SharedPrefUtil.putStringPref("bvn_setting", "savings");
                }
                SharedPrefUtil.getStringPref("bvn_setting");
                return;
            default:
                AccountOpening1Activity accountOpening1Activity = this.activity;
                // The query key is the bank field's current text, read after the click has filled
                // it in, and the result replaces the activity's field.
                accountOpening1Activity.dateOfBirth = accountOpening1Activity.database.genericDataDAO().getSanefBankCodes(
                        accountOpening1Activity.binding.bankInput.getText().toString());
                return;
        }
    }
}
