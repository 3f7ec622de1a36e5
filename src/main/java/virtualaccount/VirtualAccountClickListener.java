/*
 * Handles the buttons of the virtual account screen by action: 0 closes it, 1 opens the
 * add-virtual-account screen, and any other value refreshes transfers for the first linked
 * account. The refresh gathers the wallet account, device id, terminal id, entity code and date.
 * It sends them through the agent API or the merchant API, chosen by the stored user role, and
 * RefreshVirtualCallback handles the reply. When the device is not mobile and no terminal id is
 * stored, a dialog is shown instead, and its positive button closes the screen.
 */
package virtualaccount;

import android.content.Intent;
import android.view.View;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.enums.DeviceType;
import com.welvodex.anp3.data.model.enums.UserRole;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.profile.dto.BankAccount;
import com.welvodex.anp3.data.model.terminalProfile.TerminalProfile;
import com.welvodex.anp3.data.model.virtualaccount.RefreshVirtualTransferRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.MerchantApi;
import com.welvodex.anp3.ui.more.virtualAccount.AddVirtualAccountActivity;
import com.welvodex.anp3.ui.more.virtualAccount.VirtualAccountActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;

import dialogs.DialogUtils;

import java.util.Date;

public final class VirtualAccountClickListener implements View.OnClickListener {
    public final int action;
    public final VirtualAccountActivity activity;

    public VirtualAccountClickListener(VirtualAccountActivity virtualAccountActivity, int i) {
        this.action = i;
        this.activity = virtualAccountActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VirtualAccountActivity virtualAccountActivity = this.activity;
        switch (this.action) {
            case 0: {
                int defaultCode = VirtualAccountActivity.DEFAULT_CODE;
                virtualAccountActivity.finish();
                return;
            }
            case 1: {
                int defaultCode = VirtualAccountActivity.DEFAULT_CODE;
                virtualAccountActivity.startActivity(new Intent(virtualAccountActivity, AddVirtualAccountActivity.class));
                return;
            }
            default:
                // With no accounts loaded, the click does nothing, not even showing progress.
                if (virtualAccountActivity.accounts == null || virtualAccountActivity.accounts.isEmpty()) {
                    return;
                }
                // Only the first linked account is refreshed; its bank code and account number
                // fill the request.
                BankAccount bankAccount = (BankAccount) virtualAccountActivity.accounts.get(0);
                virtualAccountActivity.progressHelper.show();
                String deviceId = DialogUtils.getDeviceId(virtualAccountActivity.getApplicationContext());
                SharedPrefUtil sharedPrefUtil = SharedPrefUtil.instance;
                sharedPrefUtil.getClass();
                String terminalId = SharedPrefUtil.getTerminalId();
                sharedPrefUtil.getClass();
                TerminalProfile terminalProfile = SharedPrefUtil.getTerminalProfile();
                sharedPrefUtil.getClass();
                LoginResponse loginResponse = SharedPrefUtil.getLoginResponse();
                // The wallet account comes from the saved login response if present, else from the
                // terminal profile's account number, else null.
                String walletAcc = loginResponse != null ? loginResponse.getWalletAcc()
                        : terminalProfile != null ? terminalProfile.getAccountNo() : null;
                String provider = virtualAccountActivity.getString(R.string.provider_name);
                String date = DateUtils.isoDateFormat.format(new Date());
                sharedPrefUtil.getClass();
                String entityCode = SharedPrefUtil.getEntityCode();
                // The request is built only on mobile devices or when a terminal id is stored; for
                // example, a non-mobile device with an empty terminal id falls through to the
                // dialog below.
                if (android.support.v4.media.session.PosBaseApp.deviceType() == DeviceType.MOBILE || !(terminalId == null || terminalId.isEmpty())) {
                    RefreshVirtualTransferRequest refreshVirtualTransferRequest = new RefreshVirtualTransferRequest();
                    refreshVirtualTransferRequest.setAccountNo(walletAcc);
                    refreshVirtualTransferRequest.setBankCode(bankAccount.getBankCode());
                    refreshVirtualTransferRequest.setVirtualAccountNo(bankAccount.getAccountNo());
                    refreshVirtualTransferRequest.setProvider(provider);
                    refreshVirtualTransferRequest.setDate(date);
                    refreshVirtualTransferRequest.setEntityCode(entityCode);
                    SharedPrefUtil.instance.getClass();
                    RefreshVirtualCallback refreshVirtualCallback = new RefreshVirtualCallback(virtualAccountActivity);
                    // Agents use the authenticated ApiInterface; any other role uses MerchantApi,
                    // which also takes the terminal id and device id as separate arguments.
                    boolean isAgent = SharedPrefUtil.getUserRole().equals(UserRole.AGENT.name());
                    (isAgent ? RetrofitInstance.createServiceWithAuth(ApiInterface.class).pullVirtualAccountTransactions(refreshVirtualTransferRequest)
                            : RetrofitInstance.createService(MerchantApi.class).refreshVirtualTransactions(terminalId, deviceId, refreshVirtualTransferRequest))
                            .enqueue(refreshVirtualCallback);
                    return;
                }
                // The progress shown above must be dismissed here because no request will be sent
                // to dismiss it.
                virtualAccountActivity.progressHelper.dismiss();
                // LinkAccountsDialogCallback with action 2 finishes the screen when the positive
                // button is clicked.
                virtualAccountActivity.progressHelper.showMessageWithListener(virtualAccountActivity.getString(R.string.app_string), virtualAccountActivity.getString(R.string.error_invalid_linked_account), new LinkAccountsDialogCallback(virtualAccountActivity, 2));
                return;
        }
    }
}
