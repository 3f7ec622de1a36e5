/*
 * Receives the linked virtual bank accounts for the virtual-account screen. On a "000" header
 * code, the list is saved to preferences, shown by the activity, and the first account's bank name
 * is stored under VIRTUAL_BANK_NAME. Any other code shows the header's message. Unauthenticated
 * responses open the login screen, and exception or platform errors show their text. Each of these
 * outcomes dismisses the progress HUD first.
 */
package app.merchant;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.profile.dto.LinkedBankAccountResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBVirtualAccountActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;
import dialogs.DialogUtils;

public final class VirtualAccountCallback implements ErrorHandlingAdapter.MyCallback{

    public final RXBVirtualAccountActivity activity;
    public final com.kaopiz.kprogresshud.KProgressHUD progressDialog;


    public VirtualAccountCallback(RXBVirtualAccountActivity activity,
                                  com.kaopiz.kprogresshud.KProgressHUD dialog) {
        this.activity = activity;
        this.progressDialog = dialog;

    }


    @Override
    public void success(Response response) {
        progressDialog.dismiss();

        // A missing body or missing headerInfo skips both branches, so only the HUD is closed and
        // the screen stays as it was.
        if(response.body() != null && ((LinkedBankAccountResponse)response.body()).getHeaderInfo() != null){

            if (((LinkedBankAccountResponse)response.body()).getHeaderInfo().getResponseCode().equals("000")) {


                LinkedBankAccountResponse bankAccountResponse = ((LinkedBankAccountResponse)response.body());
                // The list is saved before it is shown, so the stored copy matches what the screen
                // displays.
                SharedPrefUtil.savePwtBankAccounts(bankAccountResponse.getBankAccountDtoList());

                this.activity.showAccounts(bankAccountResponse.getBankAccountDtoList());

                // This saves the bank name
                if (!bankAccountResponse.getBankAccountDtoList().isEmpty()) {
                    // Only the first account's bank name is kept, and an empty list leaves any
                    // earlier stored name in place.
                    SharedPrefUtil.putStringPref("VIRTUAL_BANK_NAME", (((LinkedBankAccountResponse)response.body()).getBankAccountDtoList().get(0).getBankName()));
                }

            } else { // We have an error
                DialogUtils.showAlert(activity,
                        activity.getString(R.string.request_failed),
                        ((LinkedBankAccountResponse)response.body()).getHeaderInfo().getResponseMessage());
            }

        }

    }

    @Override
    public void unauthenticated(Response response) {
            progressDialog.dismiss();
            // The virtual-account screen is not finished here, so it stays beneath the login
            // screen.
            activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    public void exceptionError(String error) {
        progressDialog.dismiss();
        DialogUtils.showAlert(activity,
                activity.getString(R.string.request_failed), error);
    }

    @Override
    public void platformError(String message) {
        progressDialog.dismiss();
        DialogUtils.showAlert(activity,
                activity.getString(R.string.request_failed), message);

    }
}
