/*
 * Handles the reply to a virtual-account refresh on behalf of an RXBVirtualAccountActivity. A
 * reply code of "000" turns on the ALLOW_PAY_WITH_TRANSFER_PRINT preference, opens
 * TransactionHistoryActivity and closes the calling activity. Any other code shows the reply's
 * description in an alert. Exception and platform errors dismiss the progress HUD and show their
 * own message.
 */
package app.merchant;

import com.welvodex.anp3.R;
import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.data.model.virtualaccount.RefreshVirtualResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.merchantapp.history.TransactionHistoryActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBVirtualAccountActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

public final class VirtualAccountRefreshCallback implements ErrorHandlingAdapter.MyCallback {
    public final RXBVirtualAccountActivity activity;
    public final KProgressHUD progressHud;

    public VirtualAccountRefreshCallback(RXBVirtualAccountActivity activity, KProgressHUD progressHud) {
        this.activity = activity;
        this.progressHud = progressHud;
    }

    @Override
    public final void success(Response response) {
        progressHud.dismiss();
        // A null body ends handling with only the HUD dismissed; no dialog or navigation follows.
        if (response.body() == null) {
            return;
        }
        
        if (((RefreshVirtualResponse) response.body()).getCode().equals("000")) {
            // The preference is stored before navigating, so it is already set when
            // TransactionHistoryActivity starts.
            SharedPrefUtil.putBoolean("ALLOW_PAY_WITH_TRANSFER_PRINT", true);
            activity.startActivity(new Intent(activity, TransactionHistoryActivity.class));
            // Finishing removes the virtual-account screen from the back stack, so Back from the
            // history screen does not return to it.
            activity.finish();
        } else {
            RefreshVirtualResponse refreshResponse = (RefreshVirtualResponse) response.body();
            // Falls back to a fixed message when the reply has no description. For example, code
            // 051 with a null desc shows "An error occurred".
            String message = refreshResponse.getDesc() != null ? refreshResponse.getDesc() : "An error occurred";
            DialogUtils.showErrorDialog(activity, activity.getString(R.string.title_alert), message);
        }
    }

    @Override
    public final void unauthenticated(Response response) {
    }

    @Override
    public final void exceptionError(String error) {
        progressHud.dismiss();
        DialogUtils.showErrorDialog(activity, activity.getString(R.string.title_alert), error);
    }

    @Override
    public final void platformError(String error) {
        progressHud.dismiss();
        DialogUtils.showErrorDialog(activity, activity.getString(R.string.title_alert), error);
    }
}
