/*
 * Receives the terminal profile reply for the splash screen and decides where the app goes next.
 * Errors, a missing body or a missing response code all open the login screen and close the splash
 * activity. A code of "000" hands the response to a background CallbackRunnable and then routes by
 * terminal id and customer type. Any other code shows a dialog whose ResponseDialogListener
 * buttons either close the activity or fetch the profile again. The activity field is public
 * because that listener reaches it through this object.
 */
package app.splash;

import retrofit2.Response;
import androidx.appcompat.app.AlertDialog;


import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.model.terminalProfile.TerminalProfile;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.SplashActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.merchantapp.home.EvsaZoActivity;

import app.ui.tasks.CallbackRunnable;


public final class TerminalProfileCallback implements ErrorHandlingAdapter.MyCallback {
    public final SplashActivity activity;

    public TerminalProfileCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void exceptionError(String error) {
        activity.startActivity(new Intent(activity, LoginActivity.class)); //Go to login screen
        // Finishing takes the splash screen off the back stack, so pressing Back on the login
        // screen does not come back here.
        activity.finish();
    }

    @Override
    public final void platformError(String errorMessage) {
        activity.startActivity(new Intent(activity, LoginActivity.class)); //Go to login screen
        activity.finish();
    }

    @Override
    public final void success(Response apiResponse) {
        // The body is cast to TerminalProfile without a type check, so this callback must only be
        // used for terminal profile calls.
        if (apiResponse.body() != null) {
            // When the response code is null, the user is sent to login.
            if (((TerminalProfile) apiResponse.body()).getResponseCode() != null) {
                TerminalProfile response = (TerminalProfile) apiResponse.body();
                if (response.getResponseCode().equals("000")) {
                    // This runs on a background executor while the routing below goes on at once
                    // on this thread, without waiting for it.
                    AppExecutor.getInstance().forBackgroundTasks().execute(new CallbackRunnable(18, this, apiResponse));
                    // A null or empty terminal id keeps the user on the splash screen with an
                    // error dialog instead of moving on.
                    if (response.getTerminalId() == null || response.getTerminalId().equals("")) { //No terminal assigned
                        activity.showErrorDialog(activity.getString(R.string.title_error),
                                activity.getString(R.string.body_no_terminal));
                    } else if (response.getCustomerType() != null && response.getCustomerType().equals("MERCHANT")) {
                        activity.startActivity(new Intent(activity, EvsaZoActivity.class)); //Goto Merchant services screen
                        activity.finish();
                    }
                    //Any other customer type goes to login.
                    else {
                        activity.startActivity(new Intent(activity, LoginActivity.class)); //Go to login screen
                        activity.finish();
                    }
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(activity.getString(R.string.app_name));
                    builder.setMessage(response.getResponseMessage());
                    // The dialog can be cancelled, and closing it without a button leaves the
                    // splash screen open with neither action run.
                    builder.setCancelable(true);
                    builder.setPositiveButton("OK", new ResponseDialogListener(this, 0));
                    // OK (mode 0) finishes the activity, while Retry (mode 1) calls
                    // fetchTerminalProfile on it.
                    builder.setNegativeButton("Retry", new ResponseDialogListener(this,1));
                    builder.create().show();
                }
            } else {
                activity.startActivity(new Intent(activity, LoginActivity.class)); //Go to login screen
                activity.finish();
            }
        } else { //No profile returned
            activity.startActivity(new Intent(activity, LoginActivity.class)); //Go to login screen
            activity.finish();
        }
    }

    @Override
    public final void unauthenticated(Response apiResponse) { }
}
