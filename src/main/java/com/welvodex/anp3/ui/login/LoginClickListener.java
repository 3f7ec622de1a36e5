/*
 * Routes login screen clicks by the action number fixed at construction, reading and updating
 * shared fields on LoginActivity. Action 3 is the main path: it trims both inputs, diverts to
 * uninstalling the legacy app if present, requires both fields and an enabled location provider,
 * then builds a LoginRequest with an encrypted password and enqueues it with AuthResponseCallback.
 * Action 4 opens the merchant home directly when a user rule and terminal id are stored, and
 * otherwise first fetches the terminal profile through TerminalProfileCallback. The remaining
 * actions open other screens or count quick taps on the logo.
 */
package com.welvodex.anp3.ui.login;


import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.login.LoginRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.AppStatus;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.MerchantApi;
import com.welvodex.anp3.ui.createAccount.TermsAndConditionsActivity;
import com.welvodex.anp3.ui.logs.ApiErrorLogListActivity;
import com.welvodex.anp3.ui.merchantapp.home.EvsaZoActivity;
import com.welvodex.anp3.ui.more.support.SupportActivity;
import com.welvodex.anp3.utils.DeviceUtils;
import com.welvodex.anp3.utils.LocationSettingsClickListener;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.textfield.TextInputEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import crypto.Crypto;

import dialogs.DialogUtils;

/**
 * Handles clicks on the login screen, selected by action: forgot PIN,
 * terms and conditions, the hidden API error log screen, login,
 * merchant mode and support.
 */
public final class LoginClickListener implements View.OnClickListener {
    /**
     * 0 to 4 select a specific branch; any other value, including the 5 given to the register
     * button, opens support.
     */
    public final int action;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    int base = LoginActivity.baseValue;
                    this.activity.startActivity(new Intent(this.activity, ForgotPinActivity.class));
                    return;
                }
            case 1:
                {
                    int base = LoginActivity.baseValue;
                    this.activity.startActivity(new Intent(this.activity, TermsAndConditionsActivity.class));
                    return;
                }
            case 2:
                {
                    int base = LoginActivity.baseValue;
                    LoginActivity activity = this.activity;
                    long currentTime = System.currentTimeMillis();
                    // Worked example: taps at 0, 1000, 2000, 3200, 4500 and 5900 ms each follow
                    // the previous one by at most 1500 ms, so the count reaches 6 and the log
                    // opens. A 1600 ms gap resets the count, and that tap counts as 1. The first
                    // tap always resets, since lastTapTime starts at zero.
                    if (currentTime - activity.lastTapTime > 1500L) { // 1.5 seconds window
                        activity.tapCount = 0; // Reset count if taps are too slow
                    }
                    activity.lastTapTime = currentTime;
                    if (++activity.tapCount >= 6) {
                        activity.tapCount = 0; // Reset after opening
                        activity.startActivity(new Intent(activity, ApiErrorLogListActivity.class));
                    }
                    return;
                }
            case 3:
                {
                    LoginActivity activity = this.activity;
                    // Stored on the activity before any check, so even a rejected attempt replaces
                    // the pre-filled username.
                    activity.username = FormHelpers.trimmedText(activity.binding.usernameInput);
                    String password = FormHelpers.trimmedText(activity.binding.passwordInput);
                    // The legacy app check comes before input validation: while that package is
                    // installed, every login tap opens the uninstall screen and nothing is sent.
                    if (activity.isPackageInstalled("com.accelerexnetworkv2.rexagentv2")) {
                        activity.uninstallLegacyApp();
                    } else if (!activity.username.isEmpty() && !password.isEmpty()) {
                        // Creates the shared DeviceUtils instance at most once, under the class
                        // lock, so concurrent callers cannot create two.
                        synchronized (DeviceUtils.class) {
                            if (DeviceUtils.instance == null) {
                                DeviceUtils.instance = new DeviceUtils();
                            }
                        }
                        // Location is required: either GPS or network provider must be on
                        LocationManager locationManager = (LocationManager) activity.getSystemService("location");
                        boolean gpsEnabled = false;
                        try {
                            // A provider that throws is treated as disabled, the same as one that
                            // is switched off.
                            gpsEnabled = locationManager.isProviderEnabled("gps");
                        } catch (Exception e) {}
                        boolean networkEnabled = false;
                        try {
                            networkEnabled = locationManager.isProviderEnabled("network");
                        } catch (Exception e) {}
                        if (!gpsEnabled && !networkEnabled) {
                            // Cannot be dismissed with back or outside taps; its only button is
                            // handled by LocationSettingsClickListener, and no request is sent on
                            // this path.
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setCancelable(false);
                            builder.setMessage(activity.getString(R.string.msg_turn_on_location));
                            builder.setPositiveButton("Yes", new LocationSettingsClickListener(activity, 0));
                            builder.show();
                        } else {
                            String username = activity.username;
                            // Kept on the activity so onDestroy can dismiss it if the screen
                            // closes before the response arrives.
                            activity.progressDialog = DialogUtils.showProgress(activity);
                            try {
                                // Looks up the first non-loopback IPv4 address; the result is not kept
                                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                                search:
                                while (networkInterfaces.hasMoreElements()) {
                                    Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement()
                                            .getInetAddresses();
                                    while (inetAddresses.hasMoreElements()) {
                                        InetAddress address = inetAddresses.nextElement();
                                        if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                                            address.getHostAddress();
                                            break search;
                                        }
                                    }
                                }
                            } catch (SocketException e) {
                                // A failure here is only printed; the login continues.
                                e.printStackTrace();
                            }
                            String currentTimeStamp = DialogUtils.getCurrentTimeStamp();
                            // The device ID goes both into the request body and to
                            // AuthResponseCallback.
                            String deviceId = DialogUtils.getDeviceId(activity.getApplicationContext());
                            LoginRequest request = new LoginRequest();
                            request.setDeviceId(deviceId);
                            request.setLanguage("en");
                            request.setChannelType(android.support.v4.media.session.PosBaseApp.channelType());
                            request.setEntityCode(activity.getString(R.string.entity_code_value));
                            // Only the password is encrypted; the username is sent as trimmed
                            // text.
                            request.setPassword(Crypto.encrypt(password));
                            request.setUsername(username);
                            // Besides the body, the call passes the OneSignal user id, the
                            // location string, the IP field and the timestamp;
                            // AuthResponseCallback receives the device ID and username to handle
                            // the response.
                            RetrofitInstance.createService(ApiInterface.class)
                                    .loginUser("2.1.4-20260915", activity.oneSignalUserId, activity.location,
                                            activity.ipAddress, currentTimeStamp, request)
                                    .enqueue(new AuthResponseCallback(activity, deviceId, username));
                        }
                    } else {
                        // Shown when either trimmed field is empty; a username made only of spaces
                        // ends up here.
                        Snackbar.make(null, activity.binding.rootLayout, activity.getString(R.string.msg_enter_username_and_pin), Snackbar.LENGTH_LONG).show();
                    }
                    return;
                }
            case 4:
                {
                    int base = LoginActivity.baseValue;
                    LoginActivity activity = this.activity;
                    // With no connection only a message is shown, and nothing is fetched or
                    // opened.
                    if (AppStatus.getInstance(activity).isOnline()) {
                        String userule = SharedPrefUtil.getStringPref("userule");
                        String termId = SharedPrefUtil.getStringPref("x-terminal-id");
                        // Both stored values must be non-empty to skip the fetch; if only one is
                        // set, the terminal profile is fetched again.
                        if (!userule.isEmpty() && !termId.isEmpty()) {
                            activity.startActivity(new Intent(activity, EvsaZoActivity.class));
                        } else {
                            KProgressHUD progressDialog = DialogUtils.showProgress(activity);
                            String deviceId = DialogUtils.getDeviceId(activity.getApplicationContext());
                            String currentTimeStamp = DialogUtils.getCurrentTimeStamp();
                            String channelCode = String.valueOf(DeviceUtils.getChannelCode(activity));
                            // The activity and progress dialog go to TerminalProfileCallback,
                            // which handles the profile response.
                            RetrofitInstance.createService(MerchantApi.class)
                                    .getTerminalProfile("", deviceId, "2.1.4-20260915", activity.location,
                                            activity.ipAddress, currentTimeStamp, channelCode, "AVAILABLE")
                                    .enqueue(new TerminalProfileCallback(activity, progressDialog));
                        }
                    } else {
                        DialogUtils.showMessage(activity, activity.getString(R.string.title_alert), activity.getString(R.string.msg_no_internet_try_again));
                    }
                    return;
                }
            default:
                {
                    int base = LoginActivity.baseValue;
                    // Passes the extra from with the value LOGIN to the support screen.
                    this.activity.startActivity(new Intent(this.activity, SupportActivity.class).putExtra("from", "LOGIN"));
                    return;
                }
        }
    }
}
