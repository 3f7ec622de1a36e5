/*
 * Handles the reply to a commission-to-wallet transfer identified by a reference string. Every
 * path first dismisses the PIN prompter's progress. A session-ending result goes to LoginActivity
 * and clears the task, and a reply that carries transfer data opens the status screen directly.
 * Every unclear result shows a status check dialog on the reference, with a CommissionDataCallback
 * that opens the status screen once the check returns data. The id passed to that callback records
 * which path raised the check.
 */
package app.transfer;

import retrofit2.Response;
import android.content.Intent;

import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.data.model.transfer.FundTransferResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.transfer.CommissionToWalletActivity;
import com.welvodex.anp3.utils.AppConstants;

import java.util.Arrays;
import java.util.List;


public final class CommissionTransferCallback implements ErrorHandlingAdapter.MyCallback {
    public final CommissionToWalletActivity activity;
    /**
     * Kept so that any status check dialog queries the outcome of this exact transfer.
     */
    public final String reference;

    public CommissionTransferCallback(CommissionToWalletActivity commissionToWalletActivity, String reference) {
        this.activity = commissionToWalletActivity;
        this.reference = reference;
    }

    @Override 
    public final void exceptionError(String message) {
        CommissionToWalletActivity commissionToWalletActivity = this.activity;
        commissionToWalletActivity.pinPrompter.dismissProgress();
        // After an exception the outcome is not reported as a failure; it is checked by reference
        // instead, with callback id 3 marking this path.
        commissionToWalletActivity.helper.showStatusCheckDialog(this.reference, message, new CommissionDataCallback(commissionToWalletActivity, 3));
    }

    @Override 
    public final void platformError(String message) {
        CommissionToWalletActivity commissionToWalletActivity = this.activity;
        commissionToWalletActivity.pinPrompter.dismissProgress();
        // Platform errors take the same status check path, tagged with id 2.
        commissionToWalletActivity.helper.showStatusCheckDialog(this.reference, message, new CommissionDataCallback(commissionToWalletActivity, 2));
    }

    @Override 
    public final void success(Response apiResponse) {
        String str;
        CommissionToWalletActivity commissionToWalletActivity = this.activity;
        commissionToWalletActivity.pinPrompter.dismissProgress();
        Object body = apiResponse.body();
        // A null body shows a status check on the reference.
        if (body != null) {
            String code = ((FundTransferResponse) body).getCode();
            FundTransferResponse response = (FundTransferResponse) apiResponse.body();
            String description = response.getDescription();
            // Codes "27" and "EE1" lead straight to a status check with id 0. The message is the
            // description, or a fixed generic text when the description is null or empty.
            List<String> asList = Arrays.asList("27", "EE1");
            if (code != null && asList.contains(code)) {
                String description2 = response.getDescription();
                if (description2 == null || description2.isEmpty()) {
                    str = "Something went wrong.";
                } else {
                    str = description2;
                }
            } else {
                // "E18" is tested only after the "27"/"EE1" check and before the description
                // tests.
                if (code != null && code.equals("E18")) {
                    commissionToWalletActivity.startActivity(new Intent(commissionToWalletActivity, LoginActivity.class));
                    commissionToWalletActivity.finishAffinity();
                    return;
                }
                // A description containing AppConstants.expiredStatus or
                // AppConstants.invalidStatus also forces a new login, whatever the code is,
                // including a null code.
                if (description != null && (description.contains(AppConstants.expiredStatus) || description.contains(AppConstants.invalidStatus))) {
                    commissionToWalletActivity.startActivity(new Intent(commissionToWalletActivity, LoginActivity.class));
                    commissionToWalletActivity.finishAffinity();
                    return;
                }
                Data data = response.getData();
                // Any remaining code, whatever its value, opens the status screen when data is
                // present and leaves the outcome for that screen to show. Without data, the
                // description, which may be null, appears in a status check with id 1.
                if (data != null) {
                    CommissionToWalletActivity.launchTransferStatus(commissionToWalletActivity, data);
                    return;
                } else {
                    commissionToWalletActivity.helper.showStatusCheckDialog(this.reference, description, new CommissionDataCallback(commissionToWalletActivity, 1));
                    return;
                }
            }
            // Only the "27"/"EE1" branch reaches this line, since every other branch returns.
            commissionToWalletActivity.helper.showStatusCheckDialog(this.reference, str, new CommissionDataCallback(commissionToWalletActivity, 0));
        } else {
            commissionToWalletActivity.helper.showStatusCheckDialog(this.reference, "Something went wrong.", new CommissionDataCallback(commissionToWalletActivity, 1));
        }
    }

    @Override 
    public final void unauthenticated(Response response) {
        CommissionToWalletActivity commissionToWalletActivity = this.activity;
        // Progress is dismissed before leaving, just as on every other path.
        commissionToWalletActivity.pinPrompter.dismissProgress();
        commissionToWalletActivity.startActivity(new Intent(commissionToWalletActivity, LoginActivity.class));
        commissionToWalletActivity.finishAffinity();
    }
}
