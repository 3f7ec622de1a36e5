/*
 * Handles the reply to a linked-bank-accounts request made through the error-handling adapter,
 * reporting to the virtual account screen. Every path dismisses the activity's progress helper
 * first. Error messages are shown through that helper, and a header code of "000" saves the
 * returned list to shared preferences and displays it. Any other code shows the header message in
 * a snackbar, and an unauthenticated reply opens login.
 */
package virtualaccount;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.profile.dto.BankAccount;
import com.welvodex.anp3.data.model.profile.dto.LinkedBankAccountResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.more.virtualAccount.VirtualAccountActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;

import views.SnackbarUtils;

import java.util.List;

public final class LinkedAccountsCallback implements ErrorHandlingAdapter.MyCallback<LinkedBankAccountResponse> {
    public final VirtualAccountActivity activity;

    public LinkedAccountsCallback(VirtualAccountActivity virtualAccountActivity) {
        this.activity = virtualAccountActivity;
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void exceptionError(String message) {
        // Both error kinds are shown the same way, titled with the app_string resource.
        this.activity.progressHelper.dismiss();
        this.activity.progressHelper.showMessage(this.activity.getString(R.string.app_string), message);
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void platformError(String message) {
        this.activity.progressHelper.dismiss();
        this.activity.progressHelper.showMessage(this.activity.getString(R.string.app_string), message);
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void success(Response<LinkedBankAccountResponse> response) {
        LinkedBankAccountResponse linkedBankAccountResponse;
        this.activity.progressHelper.dismiss();
        // The assignment inside the condition keeps the body for later use; a null body or a null
        // header ends the call with nothing shown.
        if (response.body() == null || response.body().getHeaderInfo() == null || (linkedBankAccountResponse = response.body()) == null) {
            return;
        }
        // This success and message handling matches LinkAccountsDialogCallback.onResponse step for
        // step.
        if (linkedBankAccountResponse.getHeaderInfo().getResponseCode().equals("000")) {
            SharedPrefUtil sharedPrefUtil = SharedPrefUtil.instance;
            List<BankAccount> bankAccountDtoList = linkedBankAccountResponse.getBankAccountDtoList();
            sharedPrefUtil.getClass();
            SharedPrefUtil.saveBankAccounts(bankAccountDtoList);
            this.activity.showLinkedAccounts(linkedBankAccountResponse.getBankAccountDtoList());
            return;
        }
        SnackbarUtils.show(this.activity.binding.root, linkedBankAccountResponse.getHeaderInfo().getResponseMessage());
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void unauthenticated(Response<?> response) {
        this.activity.progressHelper.dismiss();
        this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
        // Only this activity is finished, unlike the business registration callback's
        // finishAffinity, so screens beneath it stay on the back stack behind login.
        this.activity.finish();
    }
}
