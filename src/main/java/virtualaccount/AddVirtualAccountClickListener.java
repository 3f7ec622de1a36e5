/*
 * Handles the two buttons of the add-virtual-account screen. Action 0 reads the entered username
 * and selected bank name, checks them, and maps the bank name to a code using the activity's
 * virtualBanks list. It then sends a create request with the entity code and wallet account
 * through the authenticated service, and hands the response and the HUD shown here to
 * CallbackHolder. Any other action closes the screen.
 */
package virtualaccount;

import android.view.View;
import android.widget.AutoCompleteTextView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.data.model.virtualaccount.CreateAgentVirtualAccountRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.more.virtualAccount.AddVirtualAccountActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.textfield.TextInputEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

import app.callbacks2.CallbackHolder;

import java.util.Iterator;

public final class AddVirtualAccountClickListener implements View.OnClickListener {
    public final int action;
    public final AddVirtualAccountActivity activity;

    public AddVirtualAccountClickListener(AddVirtualAccountActivity addVirtualAccountActivity, int i) {
        this.action = i;
        this.activity = addVirtualAccountActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddVirtualAccountActivity addVirtualAccountActivity = this.activity;
        switch (this.action) {
            case 0:
                String username = ((TextInputEditText) addVirtualAccountActivity.binding.usernameInput).getText().toString();
                String bankName = ((AutoCompleteTextView) addVirtualAccountActivity.binding.bankInput).getText().toString();
                // The bank is checked before the username, so with both empty only the bank-name
                // alert appears.
                if (bankName.isEmpty()) {
                    DialogUtils.showMessageAlert(addVirtualAccountActivity, addVirtualAccountActivity.getString(R.string.error_invalid_bank_name), addVirtualAccountActivity.getString(R.string.app_string));
                    return;
                } else if (username.isEmpty()) {
                    DialogUtils.showMessageAlert(addVirtualAccountActivity, addVirtualAccountActivity.getString(R.string.error_invalid_account_name), addVirtualAccountActivity.getString(R.string.app_string));
                    return;
                } else {
                    KProgressHUD progressHud = DialogUtils.showProgress(addVirtualAccountActivity);
                    // The loop has no break, so if several entries share the name, the last one's
                    // code wins; with no match bankCode stays null and is sent as null.
                    Iterator<LookUpData> it = addVirtualAccountActivity.virtualBanks.iterator();
                    String bankCode = null;
                    while (it.hasNext()) {
                        LookUpData next = it.next();
                        if (next.getName().equals(bankName)) {
                            bankCode = next.getCode();
                        }
                    }
                    SharedPrefUtil sharedPrefUtil = SharedPrefUtil.instance;
                    sharedPrefUtil.getClass();
                    // The stored ENTITY_CODE and ACCOUNT_NUMBER are used only when no saved login
                    // response exists; otherwise the login response's entity code and wallet
                    // account replace them.
                    String entityCode = SharedPrefUtil.getString("ENTITY_CODE");
                    sharedPrefUtil.getClass();
                    String accountNumber = SharedPrefUtil.getString("ACCOUNT_NUMBER");
                    sharedPrefUtil.getClass();
                    LoginResponse loginResponse = SharedPrefUtil.getLoginResponse();
                    CreateAgentVirtualAccountRequest createAgentVirtualAccountRequest = new CreateAgentVirtualAccountRequest();
                    if (loginResponse != null) {
                        entityCode = loginResponse.getEntityCode();
                    }
                    createAgentVirtualAccountRequest.setEntityCode(entityCode);
                    if (loginResponse != null) {
                        accountNumber = loginResponse.getWalletAcc();
                    }
                    createAgentVirtualAccountRequest.setWalletAccountNo(accountNumber);
                    // The username typed here becomes the wallet username, and the request always
                    // goes over the authenticated service, unlike the business registration
                    // submit, which checks a login flag.
                    createAgentVirtualAccountRequest.setWalletUsername(username);
                    createAgentVirtualAccountRequest.setBankCode(bankCode);
                    // CallbackHolder is handed the HUD, so dismissing it depends on that class.
                    RetrofitInstance.createServiceWithAuth(ApiInterface.class).createAgentVirtualAccount(createAgentVirtualAccountRequest).enqueue(new CallbackHolder(addVirtualAccountActivity, progressHud, 19));
                    return;
                }
            // Any action other than 0 just finishes the screen without sending anything.
            default:
                int defaultCode = AddVirtualAccountActivity.DEFAULT_CODE;
                addVirtualAccountActivity.finish();
                return;
        }
    }
}
