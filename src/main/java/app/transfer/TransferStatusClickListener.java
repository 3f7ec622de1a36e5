/*
 * Handles the buttons on the transfer status screen, with mode choosing the behaviour. Mode 0
 * leaves the screen for the dashboard when the stored login flag is set, or for EvsaZoActivity
 * otherwise, closing the task either way. Any other mode prints a receipt when the activity is in
 * agent mode or the transfer succeeded. On mobile it captures the receipt view through a delayed
 * TransferStatusRunnable, and on other devices it calls printReceipt with a copy title. For a
 * transfer that has not succeeded, it asks the share helper to check the status by external
 * reference.
 */
package app.transfer;

import app.billpayment.ActionDispatcher;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.media.session.PosBaseApp;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.data.model.enums.DeviceType;
import com.welvodex.anp3.data.model.enums.UserRole;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.ui.merchantapp.home.EvsaZoActivity;
import com.welvodex.anp3.ui.transfer.TransferStatusActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;

import app.callbacks2.PermissionHelper;

public final class TransferStatusClickListener implements View.OnClickListener {
    public final TransferStatusActivity activity;
    public final int mode;

    public TransferStatusClickListener(TransferStatusActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0: {
                if (FormHelpers.storedFlag(SharedPrefUtil.instance, "USER_DID_LOGIN")) {
                    Intent intent = new Intent(this.activity, MainDashboardActivity.class);
                    this.activity.startActivity(intent);
                    // finishAffinity also finishes the activities below this one in the task, so
                    // going back cannot return to the status screen.
                    this.activity.finishAffinity();
                } else {
                    Intent intent = new Intent(this.activity, EvsaZoActivity.class);
                    this.activity.startActivity(intent);
                    this.activity.finishAffinity();
                }
                break;
            }
            default: {
                String responseCode = this.activity.transferResponse.getResponseCode();
                // Agent mode prints whatever the code is; otherwise only an exact "00" or "000"
                // counts as success.
                if (this.activity.agentMode || responseCode.equals("00") || responseCode.equals("000")) {
                    DeviceType deviceType = PosBaseApp.deviceType();
                    if (deviceType == DeviceType.MOBILE) {
                        if (this.activity.receiptPrinter.hasPermissions(PermissionHelper.requiredPermissions())) {
                            // Hide the buttons so they are not part of the captured receipt.
                            this.activity.binding.primaryButton.setVisibility(View.GONE);
                            this.activity.binding.secondaryButton.setVisibility(View.GONE);
                            final Handler handler = new Handler();
                            // The capture runs 500 ms later on this thread's looper, after the
                            // hidden buttons have had a chance to be laid out, through
                            // TransferStatusRunnable mode 1.
                            handler.postDelayed(new TransferStatusRunnable(this.activity, 1), 500L);
                        } else {
                            // Without the permissions nothing is printed in this click; only the
                            // permission request is made.
                            this.activity.receiptPrinter.requestPermissions(PermissionHelper.requiredPermissions(), this.activity);
                        }
                    } else {
                        this.activity.finishOnSuccess = true;
                        boolean didLogin = FormHelpers.storedFlag(SharedPrefUtil.instance, "USER_DID_LOGIN");
                        LoginResponse loginResponse = SharedPrefUtil.getLoginResponse();
                        // Because of short-circuiting, getUserRole is read only when the login
                        // flag is set; a logged-in MERCHANT, or no login at all, gets the merchant
                        // copy title.
                        String receiptTitle =
                                didLogin && !loginResponse.getUserRole().equals(
                                        UserRole.MERCHANT.name()) ? "**** AGENT COPY ****" : "**** MERCHANT COPY ****";
                        activity.printReceipt(receiptTitle);
                    }
                } else {
                    final String requestId = this.activity.transferRequest.getExternalRefNo();
                    // A transfer that has not succeeded gets a status check on the same reference
                    // instead of a receipt.
                    this.activity.shareHelper.checkStatusByRef(requestId, new ActionDispatcher(16, this.activity));
                }
                break;
            }
        }
    }
}
