/*
 * Handles the reply to a request that refreshes virtual account transfers, sent from
 * VirtualAccountClickListener through either the agent or the merchant service. Each path
 * dismisses the activity's progress helper first. A code of "000" sets the
 * ALLOW_PAY_WITH_TRANSFER_PRINT preference to true, opens transaction history and closes this
 * screen. Other codes show the description, and an unauthenticated reply opens login.
 */
package virtualaccount;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.virtualaccount.RefreshVirtualResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.merchantapp.history.TransactionHistoryActivity;
import com.welvodex.anp3.ui.more.virtualAccount.VirtualAccountActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;

public final class RefreshVirtualCallback implements ErrorHandlingAdapter.MyCallback<RefreshVirtualResponse> {
    public final VirtualAccountActivity activity;

    public RefreshVirtualCallback(VirtualAccountActivity virtualAccountActivity) {
        this.activity = virtualAccountActivity;
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void exceptionError(String message) {
        this.activity.progressHelper.dismiss();
        this.activity.progressHelper.showMessage(this.activity.getString(R.string.app_string), message);
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void platformError(String message) {
        this.activity.progressHelper.dismiss();
        this.activity.progressHelper.showMessage(this.activity.getString(R.string.app_string), message);
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void success(Response<RefreshVirtualResponse> response) {
        this.activity.progressHelper.dismiss();
        // A null body produces no message; only the indicator is dismissed.
        if (response.body() != null) {
            if (response.body().getCode().equals("000")) {
                SharedPrefUtil sharedPrefUtil = SharedPrefUtil.instance;
                sharedPrefUtil.getClass();
                // The flag is written before the history screen is started, so it is already set
                // when that screen starts.
                SharedPrefUtil.putBoolean("ALLOW_PAY_WITH_TRANSFER_PRINT", true);
                this.activity.startActivity(new Intent(this.activity, TransactionHistoryActivity.class));
                this.activity.finish();
                return;
            }
            // With a null description, the fixed text "An error occurred" is shown instead, so any
            // reply with a body and a code other than "000" gets a message.
            String message = response.body().getDesc() != null ? response.body().getDesc() : "An error occurred";
            this.activity.progressHelper.showMessage(this.activity.getString(R.string.app_string), message);
        }
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void unauthenticated(Response<?> response) {
        this.activity.progressHelper.dismiss();
        this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
        this.activity.finish();
    }
}
