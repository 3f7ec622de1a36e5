/*
 * Handles the close and submit buttons of the KYC update screen. Submit builds an
 * UpdateMobileKYCRequest from the stored user plus the activity's walletDetail and items. It then
 * enqueues the request with an UpdateMobileKycCallback, which takes over the progress HUD shown
 * here.
 */
package app.kyc.handlers;

import android.view.View;

import com.welvodex.anp3.data.model.kyc.UpdateMobileKYCRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.kyc.KycUpdateActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

public final class KycUpdateClickListener implements View.OnClickListener {

  public final KycUpdateActivity activity;
  public final int mode;

  public KycUpdateClickListener(KycUpdateActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {

    switch (mode) {
      case 0:
        // close the screen
        activity.finish();
        break;

      // Every mode other than 0 submits. walletDetail must already be set by WalletDetailCallback,
      // since getSmsEnabled is called on it here.
      default:
        // submit the kyc documents
        KProgressHUD progressDialog = DialogUtils.showProgress(activity);
        UpdateMobileKYCRequest request = new UpdateMobileKYCRequest();
        request.setMobileNo(SharedPrefUtil.getUser().getMobileNo());
        request.setEmail(SharedPrefUtil.getUser().getEmail());
        request.setAccountNo(SharedPrefUtil.getUser().getWalletAcc());
        request.setSmsEnabled(activity.walletDetail.getSmsEnabled());
        // Sends the whole items list as filled by WalletDetailCallback.
        request.setKycDocumentList(activity.items);
        RetrofitInstance.createServiceWithAuth(ApiInterface.class).updateMobileKYC(request)
            .enqueue(new UpdateMobileKycCallback(activity, progressDialog));
    }
  }
}
