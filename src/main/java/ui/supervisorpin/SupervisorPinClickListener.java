/*
 * Click handler for the supervisor PIN screen, where the action code picks the behaviour: 0 closes
 * the activity and any other value validates and submits a PIN change. Validation reads the new,
 * confirm and current PIN fields from the activity's binding. It checks the current PIN when
 * required, then whether the new PIN is present, long enough and confirmed, and it stops at the
 * first failure with an error dialog. A valid change sends the new PIN and wallet ID. Logged-in
 * users go through the authenticated ApiInterface. Everyone else goes through MerchantApi with
 * terminal and device IDs, and SupervisorPinCallback handles the result.
 */
package ui.supervisorpin;

import android.view.View;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.enums.UserRole;
import com.welvodex.anp3.data.model.resetpin.UpdateSupervisorPinRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.MerchantApi;
import com.welvodex.anp3.ui.more.supervisorPin.SupervisorPinActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.textfield.TextInputEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.dialog.CollectionSummaryBinding;
import dialogs.DialogUtils;

public final class SupervisorPinClickListener
    implements android.view.View.OnClickListener
{

    /**
     * 0 means close the screen, and any other value means submit a PIN change.
     */
    public final int action;
    public final SupervisorPinActivity activity;

    public SupervisorPinClickListener(SupervisorPinActivity supervisorpinactivity, int i)
    {
        action = i;
        activity = supervisorpinactivity;
    }

    public final void onClick(View view)
    {
        switch (action)
        {
        // Closing saves nothing and sends no request.
        case 0:
            activity.finish();
            return;

        default:
        {
            SupervisorPinActivity supervisorpinactivity = activity;
            String newPin = supervisorpinactivity.binding.newPinInput.getText().toString();
            String confirmPin = supervisorpinactivity.binding.confirmPinInput.getText().toString();
            String currentPin = supervisorpinactivity.binding.currentPinInput.getText().toString();
            // Logged-in users other than collection tellers skip the current PIN check.
            String userRole = supervisorpinactivity.userRole;
            // Example: a logged-out user, or a logged-in user whose role matches COLLECTION_TELLER
            // ignoring case, must pass the current-PIN check, while a logged-in user with a null
            // role skips it.
            if (!supervisorpinactivity.userLoggedIn || (userRole != null && userRole.equalsIgnoreCase(UserRole.COLLECTION_TELLER.getValue())))
            {
                String savedPin = SharedPrefUtil.getStringPref("SUPERVISOR_PIN_KEY");
                if (savedPin.isEmpty())
                {
                    // Without a saved PIN, the current PIN is the account number from its fifth character on.
                    if (!SharedPrefUtil.getStringPref("ACCOUNT_NUMBER").substring(4).equals(currentPin))
                    {
                        // Both the fallback and the saved-PIN comparison stop here with the same
                        // message.
                        DialogUtils.showErrorDialog(supervisorpinactivity, supervisorpinactivity.getString(R.string.alert_title), "Current PIN entered does not match");
                        return;
                    }
                } else if (!savedPin.equals(currentPin))
                {
                    DialogUtils.showErrorDialog(supervisorpinactivity, supervisorpinactivity.getString(R.string.alert_title), "Current PIN entered does not match");
                    return;
                }
            }
            if (newPin.isEmpty())
            {
                DialogUtils.showErrorDialog(supervisorpinactivity, supervisorpinactivity.getString(R.string.alert_title), supervisorpinactivity.getString(R.string.msg_enter_new_supervisor_pin));
                return;
            }
            // Only shorter PINs are rejected here: length 5 fails, while length 6 or more moves on
            // to the confirmation check.
            if (newPin.length() < 6)
            {
                DialogUtils.showErrorDialog(supervisorpinactivity, supervisorpinactivity.getString(R.string.alert_title), "PIN length should be equal to 6");
                return;
            }
            // The confirmation is checked after the length, so a short PIN reports the length
            // error first.
            if (!confirmPin.equals(newPin))
            {
                DialogUtils.showErrorDialog(supervisorpinactivity, supervisorpinactivity.getString(R.string.alert_title), "Confirm PIN does not match supervisor PIN");
                return;
            }
            // Logged-in users go through the authenticated ApiInterface endpoint, and the
            // activity, HUD, new PIN and the arguments 29 and false go to
            // CollectionSummaryBinding.
            if (supervisorpinactivity.userLoggedIn)
            {
                KProgressHUD progress = DialogUtils.showProgress(supervisorpinactivity);
                String walletId = SharedPrefUtil.getStringPref("WALLET_ACC");
                UpdateSupervisorPinRequest request = new UpdateSupervisorPinRequest();
                request.setPin(newPin);
                request.setWalletId(walletId);
                RetrofitInstance.createServiceWithAuth(ApiInterface.class).updateSupervisorPin(request)
                        .enqueue(new CollectionSummaryBinding(supervisorpinactivity, progress, newPin, 29, false));
                return;
            }
            // This HUD is handed to SupervisorPinCallback, which dismisses it in each of its four
            // outcomes.
            KProgressHUD progress = DialogUtils.showProgress(supervisorpinactivity);
            String deviceId = DialogUtils.getDeviceId(supervisorpinactivity.getApplicationContext());
            // The merchant endpoint also takes the stored terminal ID and this device's ID as its
            // first two arguments, ahead of the request body.
            String s2 = SharedPrefUtil.getStringPref("x-terminal-id");
            String s3 = SharedPrefUtil.getStringPref("WALLET_ACC");
            UpdateSupervisorPinRequest updatesupervisorpinrequest = new UpdateSupervisorPinRequest();
            updatesupervisorpinrequest.setPin(newPin);
            updatesupervisorpinrequest.setWalletId(s3);
            // The new PIN is given to the callback so it can be saved locally once the server
            // accepts it.
            SupervisorPinCallback supervisorpincallback = new SupervisorPinCallback(supervisorpinactivity, progress, newPin);
            RetrofitInstance.createServiceWithAuth(MerchantApi.class)
                    .updateSupervisorPinMerchant(s2, deviceId, updatesupervisorpinrequest).enqueue(supervisorpincallback);
            return;
        }
        }
    }
}
