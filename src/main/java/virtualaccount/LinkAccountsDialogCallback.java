/*
 * Serves two roles for the virtual account screen: a dialog listener whose positive button closes
 * the activity, and a Retrofit callback that loads linked bank accounts. On a successful HTTP
 * reply with header code "000", the account list is saved to shared preferences and then shown.
 * Another code shows the header's message in a snackbar. Network failures show the throwable's
 * localized message through the activity's progress helper.
 */
package virtualaccount;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.listeners.DialogListener;
import com.welvodex.anp3.data.model.profile.dto.BankAccount;
import com.welvodex.anp3.data.model.profile.dto.LinkedBankAccountResponse;
import com.welvodex.anp3.ui.more.virtualAccount.VirtualAccountActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;

import helpers.DialogHelper;

import views.SnackbarUtils;

import java.util.List;

public final class LinkAccountsDialogCallback implements Callback, DialogListener {
    public final int action;
    public final VirtualAccountActivity activity;

    public LinkAccountsDialogCallback(VirtualAccountActivity virtualAccountActivity, int i) {
        this.action = i;
        this.activity = virtualAccountActivity;
    }

    @Override // com.welvodex.anp3.data.listeners.DialogListener
    public final void onNegativeButtonClick() {
        DialogHelper.handleNegativeClick(this);
    }

    @Override // com.welvodex.anp3.data.listeners.DialogListener
    public final void onPositiveButtonClick() {
        // Both switch branches finish the activity, so the action value passed in does not change
        // the positive-button result.
        int i2 = this.action;
        VirtualAccountActivity virtualAccountActivity = this.activity;
        switch (i2) {
            case 1:
                virtualAccountActivity.finish();
                return;
            default:
                virtualAccountActivity.finish();
                return;
        }
    }

    @Override // api.Callback
    public void onFailure(Call apiCall, Throwable throwable) {
        // Both Retrofit callbacks dismiss the progress indicator before doing anything else.
        VirtualAccountActivity virtualAccountActivity = this.activity;
        virtualAccountActivity.progressHelper.dismiss();
        virtualAccountActivity.progressHelper.showMessage(virtualAccountActivity.getString(R.string.app_string), throwable.getLocalizedMessage());
    }

    @Override // api.Callback
    public void onResponse(Call apiCall, Response response) {
        VirtualAccountActivity virtualAccountActivity = this.activity;
        virtualAccountActivity.progressHelper.dismiss();
        // A non-2xx HTTP status or an empty body ends here silently, as does a missing header
        // below; the user sees only the indicator disappear.
        if (!response.raw().isSuccessful() || response.body() == null) {
            return;
        }
        LinkedBankAccountResponse linkedBankAccountResponse = (LinkedBankAccountResponse) response.body();
        if (linkedBankAccountResponse.getHeaderInfo() == null) {
            return;
        }
        if (linkedBankAccountResponse.getHeaderInfo().getResponseCode().equals("000")) {
            SharedPrefUtil sharedPrefUtil = SharedPrefUtil.instance;
            List<BankAccount> bankAccountDtoList = linkedBankAccountResponse.getBankAccountDtoList();
            sharedPrefUtil.getClass();
            // Saving happens before showing, so the stored list matches what is displayed.
            SharedPrefUtil.saveBankAccounts(bankAccountDtoList);
            virtualAccountActivity.showLinkedAccounts(linkedBankAccountResponse.getBankAccountDtoList());
            return;
        }
        SnackbarUtils.show(virtualAccountActivity.binding.root, linkedBankAccountResponse.getHeaderInfo().getResponseMessage());
    }
}
