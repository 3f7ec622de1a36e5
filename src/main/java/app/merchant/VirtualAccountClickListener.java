/*
 * Handles the buttons on the virtual-account screen: type 0 closes it, and any other type asks the
 * server to refresh transactions for the first linked virtual account. The refresh builds a
 * RefreshVirtualTransferRequest from that account, the stored terminal and login data, and the
 * current date. It sends the request with the stored terminal ID and the device ID, and
 * VirtualAccountRefreshCallback receives the result along with the progress HUD shown here. When
 * the activity has no accounts, the press does nothing.
 */
package app.merchant;

import android.view.View;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.profile.dto.BankAccount;
import com.welvodex.anp3.data.model.terminalProfile.TerminalProfile;
import com.welvodex.anp3.data.model.virtualaccount.RefreshVirtualTransferRequest;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.MerchantApi;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBVirtualAccountActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import dialogs.DialogUtils;

import java.util.Date;

public final class VirtualAccountClickListener implements View.OnClickListener{

    public final RXBVirtualAccountActivity context;
    public final int type;


    public VirtualAccountClickListener(RXBVirtualAccountActivity context, int caller){
        this.context = context;
        this.type = caller;
    }



    @Override
    public void onClick(View v){
        switch (this.type){

            default:

                // With a null or empty account list the press is ignored: no HUD is shown and no
                // request is sent.
                if(context.accounts != null && !context.accounts.isEmpty()){
                    // Only the first account is refreshed, even when several are linked.
                    BankAccount bankAccount = (BankAccount) context.accounts.get(0);

                    // The HUD is shown before the terminal ID check, so the else branch has to
                    // dismiss it itself.
                    com.kaopiz.kprogresshud.KProgressHUD progressHud = DialogUtils.showProgress(context);
                    String deviceid = DialogUtils.getDeviceId(context.getApplicationContext());

                    final String tid = SharedPrefUtil.getStringPref("BASE_APP_TID");

                    final TerminalProfile terminalProfile = SharedPrefUtil.getTerminalProfile();

                    final LoginResponse loginResponse = SharedPrefUtil.getLoginInfo();

                    // The posted account prefers the login response's wallet account and falls
                    // back to the terminal profile's account number. With neither stored, it is
                    // null and set on the request as null.
                    String postedAccNo = loginResponse != null ? loginResponse.getWalletAcc() : (
                            terminalProfile != null ? terminalProfile.getAccountNo() : null);

                    final String provider = context.getString(R.string.provider);

                    // The terminal ID is passed as a request argument, so an empty or missing ID
                    // shows the merchant-not-onboarded message and no request is sent.
                    if(tid != null && !tid.isEmpty()) {

                        RefreshVirtualTransferRequest refreshVirtualTransferRequest = new RefreshVirtualTransferRequest();
                        refreshVirtualTransferRequest.setAccountNo(postedAccNo);
                        refreshVirtualTransferRequest.setBankCode(bankAccount.getBankCode());
                        refreshVirtualTransferRequest.setVirtualAccountNo(bankAccount.getAccountNo());
                        refreshVirtualTransferRequest.setProvider(provider);
                        // The date is formatted with DateUtils.dateFormat at the moment of the
                        // press.
                        refreshVirtualTransferRequest.setDate(DateUtils.dateFormat.format(new Date()));
                        refreshVirtualTransferRequest.setEntityCode(SharedPrefUtil.getEntityCode());


                        RetrofitInstance.createService(MerchantApi.class)
                                .refreshVirtualTransactions(
                                        tid, deviceid,
                                        refreshVirtualTransferRequest)
                                .enqueue(new VirtualAccountRefreshCallback(context, progressHud));
                    } else {
                        DialogUtils.showMessage(context,
                                context.getString(R.string.request_failed),
                                context.getString(R.string.merchant_not_onboarded));
                        progressHud.dismiss();
                    }
                }
                break;
            case 0:
                        context.finish();


                break;
        }
    }
}
