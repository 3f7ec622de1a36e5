/*
 * Runs the login screen and the terminal setup around it. onCreate confirms every required view
 * and builds an AccountOpening1Binding. Then, on any device type other than mobile, it asks the
 * base app for parameters when the stored terminal serial or TID is empty; onActivityResult parses
 * the returned JSON and saves both. It also reads the current location and OneSignal user id, tags
 * the device with the entity code, pre-fills the saved username, attaches six LoginClickListener
 * actions plus a long-press handler, and reverse geocodes the location. Public fields such as
 * username, location, progressDialog and the tap counters are shared state that LoginClickListener
 * reads and writes.
 */
package com.welvodex.anp3.ui.login;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import binding.ViewFinder;

import app.callbacks.MultiCallback;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.baseApp.GaTranResponseInfo;
import com.welvodex.anp3.data.model.enums.DeviceType;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.ImageHelper;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.onesignal.OneSignal;

import com.google.android.material.snackbar.Snackbar;

import app.cache.support.GeocodeHelper;

import actions.ActionHelper;

import logging.AppLogger;

import app.theme.ThemedActivity;

import app.ui.binding.AccountOpening1Binding;

/**
 * Entry screen for user authentication.
 * Also reverse geocodes the current location, registers with OneSignal
 * and offers removal of the legacy app.
 */
public class LoginActivity extends ThemedActivity {
    /**
     * Always zero, set in the static initializer; the listeners read it before acting.
     */
    public static final int baseValue;
    public ImageHelper deviceHelper;
    /**
     * Assigned by the login click when a request is sent; onDestroy dismisses it if it is still
     * set, so it does not outlive the window.
     */
    public KProgressHUD progressDialog;
    public AccountOpening1Binding binding;
    /**
     * Read from OneSignal during onCreate and passed with each login request.
     */
    public String oneSignalUserId;
    /**
     * Starts as the saved username from preferences; the login click overwrites it with the
     * trimmed input before validating.
     */
    public String username;
    /**
     * Comma-separated latitude and longitude from AppController; onCreate splits it for reverse
     * geocoding, while the login and terminal profile requests send the whole string.
     */
    public String location;
    /**
     * Passed with the login and terminal profile requests.
     */
    public String ipAddress;
    public ActionHelper entityConfig;
    /**
     * tapCount and lastTapTime back the logo tap gesture in LoginClickListener: the count resets
     * when more than 1500 ms pass between taps, and the sixth quick tap opens the API error log.
     */
    public int tapCount = 0;
    public long lastTapTime = 0L;

    static {
        baseValue = 0;
    }

    /**
     * Stores the terminal ID and serial number returned by the base app.
     *
     * @param requestCode request code of the finished activity
     * @param resultCode  result code of the finished activity
     * @param data        intent carrying the result
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every request code and result code is handled the same way; only a non-null intent is
        // read.
        super.onActivityResult(requestCode, resultCode, data);

        final Gson gson = new Gson();

        if (data != null) {
            try {
                // All three extras are logged, but only data is parsed; status and statusMessage
                // do not affect what is stored.
                String dataExtra = data.getStringExtra("data");
                String statusMessage = data.getStringExtra("statusMessage");
                String status = data.getStringExtra("status");
                AppLogger tree = AppLogger.tree;
                tree.logEvent("DATA --> " + dataExtra);
                tree.logEvent("STATUS MESSAGE --> " + statusMessage);
                tree.logEvent("STATUS --> " + status);

                // If the data extra is missing, Gson returns null for the null string and the next
                // call throws, so the catch logs it and neither preference changes.
                GaTranResponseInfo gaTranResponseInfo = gson.fromJson(dataExtra, GaTranResponseInfo.class);
                String tid = gaTranResponseInfo.getTID();
                SharedPrefUtil.removeValue("BASE_APP_TID");
                SharedPrefUtil.putStringPref("BASE_APP_TID", tid);

                String serialNumber = gaTranResponseInfo.getSerialNumber();
                // Written after the TID, so a failure between the two writes leaves a new TID
                // alongside the previous serial.
                SharedPrefUtil.putStringPref("TERMINAL_SN", serialNumber);
            } catch (Exception e) {
                // Malformed JSON or any other failure is only logged; the user is not told.
                AppLogger.tree.logError("EXCEPTION :::::::::::::::::::::::::" + e);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();
        // Same pattern as the Forgot PIN screen: each nested check stores the ID it is about to
        // look up, so the exception at the end names the first missing view.
        View view = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        // ID of the view being looked up, reported when it is missing
        int missingId = 2131362195;
        TextView loginButton = (TextView) ViewFinder.findChildViewById(view, 2131362195);
        if (loginButton != null) {
            missingId = 2131362475;
            TextInputEditText usernameInput = (TextInputEditText) ViewFinder.findChildViewById(view, 2131362475);
            if (usernameInput != null) {
                missingId = 2131362482;
                TextInputEditText passwordInput = (TextInputEditText) ViewFinder.findChildViewById(view, 2131362482);
                if (passwordInput != null) {
                    missingId = 2131362606;
                    if ((Guideline) ViewFinder.findChildViewById(view, 2131362606) != null) {
                        missingId = 2131362617;
                        if ((Guideline) ViewFinder.findChildViewById(view, 2131362617) != null) {
                            missingId = 2131362627;
                            if ((Guideline) ViewFinder.findChildViewById(view, 2131362627) != null) {
                                missingId = 2131362803;
                                if ((ImageView) ViewFinder.findChildViewById(view, 2131362803) != null) {
                                    missingId = 2131363072;
                                    if ((ImageView) ViewFinder.findChildViewById(view, 2131363072) != null) {
                                        missingId = 2131363379;
                                        TextView registerButton = (TextView) ViewFinder.findChildViewById(view, 2131363379);
                                        if (registerButton != null) {
                                            missingId = 2131363382;
                                            if ((TextView) ViewFinder.findChildViewById(view, 2131363382) != null) {
                                                missingId = 2131363387;
                                                TextView forgotPinButton = (TextView) ViewFinder.findChildViewById(view, 2131363387);
                                                if (forgotPinButton != null) {
                                                    missingId = 2131363323;
                                                    if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363323) != null) {
                                                        missingId = 2131363324;
                                                        if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363324) != null) {
                                                            missingId = 2131363333;
                                                            TextView merchantButton = (TextView) ViewFinder.findChildViewById(view, 2131363333);
                                                            if (merchantButton != null) {
                                                                missingId = 2131363417;
                                                                TextView createAccountButton = (TextView) ViewFinder.findChildViewById(view, 2131363417);
                                                                if (createAccountButton != null) {
                                                                    missingId = 2131363348;
                                                                    TextView logoText = (TextView) ViewFinder.findChildViewById(view,
                                                                            R.id.view_savings);
                                                                    if (logoText != null) {
                                                                        missingId = 2131363353;
                                                                        TextView welcomeText = (TextView) ViewFinder.findChildViewById(view,
                                                                                R.id.view_savings_2);
                                                                        if (welcomeText != null) {
                                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                                            // The binding keeps the root and nine views;
                                                                            // guidelines, image views and text-input layouts are
                                                                            // only checked for presence.
                                                                            binding = new AccountOpening1Binding(root, loginButton,
                                                                                    usernameInput, passwordInput, registerButton,
                                                                                    forgotPinButton, merchantButton,
                                                                                    createAccountButton, logoText, welcomeText);
                                                                            setContentView(root);
                                                                            // Any type other than MOBILE counts as a terminal
                                                                            // here and in the merchant and register checks
                                                                            // below.
                                                                            DeviceType deviceType = android.support.v4.media.session.PosBaseApp.deviceType();
                                                                            DeviceType mobile = DeviceType.MOBILE;
                                                                            // Runs only on non-mobile devices. It calls PosBaseApp.requestParameterDownload
                                                                            // when either the terminal serial or the TID is
                                                                            // empty. onActivityResult is where both values are
                                                                            // stored.
                                                                            if (deviceType != mobile) {
                                                                                String terminalSn = SharedPrefUtil.getStringPref("TERMINAL_SN");
                                                                                String baseAppTid = SharedPrefUtil.getStringPref("BASE_APP_TID");
                                                                                if (terminalSn.isEmpty() || baseAppTid.isEmpty()) {
                                                                                    // onActivityResult does not inspect request code
                                                                                    // 100. Once it has stored non-empty values for both
                                                                                    // keys, later launches skip this call; if only one
                                                                                    // key is filled, for example the serial, the request
                                                                                    // is still made.
                                                                                    android.support.v4.media.session.PosBaseApp.requestParameterDownload(this,
                                                                                            100);
                                                                                }
                                                                            }
                                                                            deviceHelper = new ImageHelper(this);
                                                                            // Must be in latitude,longitude form, since it is
                                                                            // split on the comma near the end of this method.
                                                                            location = AppController.getInstance().getCurrentLocation(this);
                                                                            oneSignalUserId = OneSignal.getDeviceState().getUserId();
                                                                            // Uses the same entity code resource that the login
                                                                            // and PIN reset requests send.
                                                                            OneSignal.sendTag("entity",
                                                                                    getString(R.string.entity_code_value));
                                                                            entityConfig = new ActionHelper(25);
                                                                            // The heading is Login to followed by the
                                                                            // title_alert string.
                                                                            binding.welcomeText
                                                                                    .setText("Login to "
                                                                                    + getString(R.string.title_alert));
                                                                            // Pre-fills the last stored username. It
                                                                            // falls back to empty when none is saved.
                                                                            username = AppController.preferences.getString("USERNAME",
                                                                                    "");
                                                                            binding.usernameInput.setText(username);
                                                                            // Listener action numbers: 0 forgot PIN, 1 terms and
                                                                            // conditions, 2 logo tap counter, 3 login, 4
                                                                            // merchant mode, 5 support through the default
                                                                            // branch.
                                                                            binding.forgotPinButton
                                                                                    .setOnClickListener(new LoginClickListener(this, 0));
                                                                            binding.createAccountButton
                                                                                    .setOnClickListener(new LoginClickListener(this, 1));
                                                                            binding.logoText
                                                                                    .setOnClickListener(new LoginClickListener(this, 2));
                                                                            // The long-press handler returns true, which
                                                                            // consumes the gesture, so a long press does not
                                                                            // also count as a tap.
                                                                            binding.logoText
                                                                                    .setOnLongClickListener(new LoginLongClickListener(this));
                                                                            binding.loginButton
                                                                                    .setOnClickListener(new LoginClickListener(this, 3));
                                                                            // On terminals the merchant button is shown; on
                                                                            // mobile it keeps the visibility set in the layout,
                                                                            // yet its listener is attached either way.
                                                                            if (android.support.v4.media.session.PosBaseApp.deviceType()
                                                                                    != mobile) {
                                                                                binding.merchantButton.setVisibility(View.VISIBLE);
                                                                                // Probes the known base app packages; the result is not used
                                                                                if (isPackageInstalled("com.nexgo.apiv3")
                                                                                        || isPackageInstalled("com.nexgo.apiv3.rexMfb")
                                                                                        || isPackageInstalled("com.globalaccelerex.horizonbaseapp")
                                                                                        || isPackageInstalled("com.accelerexnetwork.telpobaseapp")
                                                                                        || isPackageInstalled("com.globalaccelerex.pos.android_accelerex_purchase.topwise")) {
                                                                                }
                                                                            }
                                                                            binding.merchantButton
                                                                                    .setOnClickListener(new LoginClickListener(this, 4));
                                                                            if (android.support.v4.media.session.PosBaseApp.deviceType()
                                                                                    != mobile) {
                                                                                // Hidden on terminals; the listener below is still
                                                                                // attached but cannot be reached while the view is
                                                                                // gone.
                                                                                binding.registerButton.setVisibility(View.GONE);
                                                                            }
                                                                            binding.registerButton
                                                                                    .setOnClickListener(new LoginClickListener(this, 5));
                                                                            // For a location of 12.5,-7.25 this yields latitude
                                                                            // 12.5 and longitude -7.25; any parts after the
                                                                            // second comma are ignored.
                                                                            double latitude = Double.parseDouble(location.split(",")[0]);
                                                                            double longitude = Double.parseDouble(location.split(",")[1]);
                                                                            // The geocoding result goes to a MultiCallback built
                                                                            // around this activity rather than being returned
                                                                            // here.
                                                                            new GeocodeHelper(this, 1)
                                                                                    .reverseGeocode(latitude, longitude,
                                                                                    new MultiCallback(23, this));
                                                                            // Returning here is the only way past the exception
                                                                            // below.
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the resource name identifies the failing view in the
        // crash message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Dismisses the progress dialog if one was shown.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Read once into a local; it is null unless a login request was started during this
        // activity's lifetime.
        KProgressHUD progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Checks whether a package is installed on the device.
     *
     * @param packageName package to look up
     * @return true if installed, false if missing
     */
    public final boolean isPackageInstalled(String packageName) {
        try {
            // Flags 0 ask for basic info only; an absent package throws NameNotFoundException,
            // which becomes false, while other exceptions are not caught and propagate.
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Requests uninstallation of the legacy app, or shows a message
     * when it is not installed.
     */
    public final void uninstallLegacyApp() {
        // Performs the same installed check as isPackageInstalled, then opens the system uninstall
        // confirmation; the user still has to confirm before anything is removed.
        String packageName = "com.accelerexnetworkv2.rexagentv2";
        try {
            // Check if the package is installed
            getPackageManager().getPackageInfo(packageName, 0);

            // If we get here, the package is installed
            // Create the uninstall intent
            Intent intent = new Intent(Intent.ACTION_DELETE);
            // The package: scheme tells ACTION_DELETE which app to remove.
            intent.setData(Uri.parse("package:" + packageName));
            // Asks the uninstaller to return a result code when it finishes.
            intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);

            // Open the uninstall screen
            startActivity(intent);

        } catch (PackageManager.NameNotFoundException e) {
            // With a null context, Snackbar takes its context from the root layout it is attached
            // to.
            Snackbar.make(null, binding.rootLayout, "Legacy app not installed", Snackbar.LENGTH_SHORT).show();
        }
    }
}
