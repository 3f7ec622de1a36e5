/*
 * Click handler for LinkAccountActivity whose action depends on mode. Mode 0 just finishes the
 * activity. Any other mode copies bank, account number and account name from the form into the
 * activity's fields and its linkRequest. It then checks that the three texts are non-empty, in
 * that order. When all three pass, it shows a progress HUD and enqueues an authenticated
 * linkAccount call whose result goes to LinkAccountCallback.
 */
package linkaccount.callbacks;

import android.view.View;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.more.linkAccount.LinkAccountActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

public final class LinkAccountClickListener implements View.OnClickListener {

    public final LinkAccountActivity activity;
    /**
     * 0 means close; every other value means submit.
     */
    public final int mode;

    public LinkAccountClickListener(LinkAccountActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LinkAccountActivity activity = this.activity;
        switch (mode) {
            case 0:
                final int INITIAL_VALUE = LinkAccountActivity.INITIAL_VALUE;
                activity.finish();
                break;
            default:
                activity.bankName = activity.binding.bankInput.getText().toString();
                activity.accountNumber = activity.binding.accountNumberInput.getText().toString();
                activity.externalAccountId = activity.binding.accountNameInput.getText().toString();

                // The request is filled before validation, so it holds the latest form values even
                // when a check fails and nothing is sent.
                activity.linkRequest.setAccountName(activity.externalAccountId);
                activity.linkRequest.setBankCode(activity.bankCode);
                // Wallet account and username come from the stored login response, not from the
                // form.
                activity.linkRequest.setWalletAccountNo(activity.loginResponse.getWalletAcc());
                activity.linkRequest.setExternalAccountNo(activity.accountNumber);
                activity.linkRequest.setUsername(activity.loginResponse.getUsername());
                // Status and comment are fixed values, never taken from the form.
                activity.linkRequest.setStatus("Active");
                activity.linkRequest.setComment("");

                // Only the first failing check is reported. For example, an empty bank and an
                // empty account number show only "Please select your bank". Whitespace-only text
                // passes, because nothing is trimmed.
                if (activity.bankName.isEmpty()) {
                    DialogUtils.showMessage(activity, activity.getString(R.string.title_alert), "Please select your bank");
                } else if (activity.accountNumber.isEmpty()) {
                    DialogUtils.showMessage(activity, activity.getString(R.string.title_alert), "Please enter your account no");
                } else if (activity.externalAccountId.isEmpty()) {
                    DialogUtils.showMessage(activity, activity.getString(R.string.title_alert), "Account name should not be empty");
                }else {

                    // The HUD is handed to LinkAccountCallback, which dismisses it on each
                    // outcome.
                    final KProgressHUD progressDialog = DialogUtils.showProgressDialog(activity);

                    final ApiInterface apiService = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
                    apiService.linkAccount(activity.linkRequest).enqueue(new LinkAccountCallback(activity, progressDialog));
                }

                break;
        }
    }
}
