/*
 * Splash screen that checks its layout, obtains the required permissions and then decides where
 * the device goes next. Mobile devices are dispatched after a delay, offline devices see an error
 * dialog, and devices with no stored terminal id or customer type start a key exchange through the
 * base app. Results come back through onActivityResult. A successful key exchange (524776)
 * triggers a parameter download (135639), and that result stores the terminal id and serial
 * number, resolves the location and requests the terminal profile. Failures show a dialog with OK
 * and Retry buttons.
 */
package com.welvodex.anp3.ui;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.MultiCallback;

import app.collections.filter.RepushCallbackHolder;

import app.callbacks2.CursorQuery;

import actions.ActionHelper;

import app.splash.ConnectionDialogListener;

import logging.AppLogger;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.baseApp.GaTranResponseInfo;
import com.welvodex.anp3.data.model.enums.DeviceType;
import com.welvodex.anp3.data.model.enums.EntityType;
import com.welvodex.anp3.data.remote.AppStatus;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.MerchantApi;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.merchantapp.home.EvsaZoActivity;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.StringArrayFactory;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.LayoutParamsFactory;
import com.welvodex.anp3.utils.ImageHelper;
import com.google.gson.Gson;

import app.theme.ThemedActivity;

import app.loan.ui2.DispatchRunnable;

import app.cache.support.GeocodeHelper;

import dialogs.DialogUtils;

import binding.ViewFinder;


import app.splash.TerminalProfileCallback;


import java.util.HashMap;

public class SplashActivity extends ThemedActivity {


    public static final int NO_REQUEST_CODE = 0x00000000;

    /**
     * location holds the "lat,lng" text that fetchLocation reads and splits; both fields are
     * passed to the terminal profile request.
     */
    public String location, locationName;
    public final ActionHelper guard = new ActionHelper(25);

    /**
     * Assigned in onCreate right after the content view is set; onPermissionsGranted dereferences
     * it, so that assignment must come first.
     */
    public ImageHelper permissionHelper;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        // A result without an intent is ignored completely, including the default navigation to
        // login.
        if (intent != null) {
            Gson gson = new Gson();
            try {
                String data = intent.getStringExtra("data");
                String statusMessage = intent.getStringExtra("statusMessage");
                String status = intent.getStringExtra("status");
                String showLogMessage = "DATA --> " + data;
                Object[] showLogParams = new Object[0];
                AppLogger.channel.log(showLogMessage, showLogParams);
                showLogMessage = "statusMessage --> " + statusMessage;
                showLogParams = new Object[0];
                AppLogger.channel.log(showLogMessage, showLogParams);
                showLogMessage = "status --> " + status;
                showLogParams = new Object[0];
                AppLogger.channel.log(showLogMessage, showLogParams);
                // If data is null, Gson returns null here, so the 135639 branch throws on getTID()
                // and the catch below shows the error dialog.
                GaTranResponseInfo retData = gson.fromJson(data, GaTranResponseInfo.class);

                switch (requestCode) {
                    case 135639:
                        String tid = retData.getTID();
                        // The terminal id and serial number are stored before the status is
                        // checked, so they are kept even when the download reports a failure.
                        SharedPrefUtil.removeValue("BASE_APP_TID");
                        SharedPrefUtil.putStringPref("BASE_APP_TID", tid);
                        SharedPrefUtil.putStringPref("TERMINAL_SN", retData.getSerialNumber());
                        if (status != null && status.contentEquals("00")) {

                            // fetchLocation runs before fetchTerminalProfile because it assigns
                            // the location field that the profile request sends.
                            fetchLocation();

                            EntityType entityType = EntityType.ANL;
                            fetchTerminalProfile();
                        } else {
                            showErrorDialog(getString(R.string.process_error), getString(R.string.process_error_message));
                        }
                        break;
                    // Key exchange result: "00" starts the parameter download with code 135639, so
                    // its result comes back to the case above. On TOPWISE devices status "03" is
                    // also accepted.
                    case 524776:
                        if (status != null && status.equals("00")) {
                            android.support.v4.media.session.PosBaseApp.requestParameterDownload(this, 135639);
                        } else {
                            if (android.support.v4.media.session.PosBaseApp.deviceType() == DeviceType.TOPWISE && status != null && status.equals("03")) {
                                android.support.v4.media.session.PosBaseApp.requestParameterDownload(this, 135639);
                            } else {
                                showErrorDialog(getString(R.string.process_error), "KeyExchange failed, try again.");
                            }
                        }
                        break;
                    // Any other request code sends the user to login and closes the splash screen.
                    default:
                        Intent launchIntent = new Intent(this, LoginActivity.class);
                        startActivity(launchIntent);
                        finish();
                }

            } catch (Exception e) {
                // Any failure here, including a bad location string thrown from fetchLocation, is
                // logged and reported with the generic error dialog.
                String showLogMessage = "EXCEPTION ::::::::::::::::::::" + e;
                Object[] showLogParams = new Object[0];
                AppLogger.channel.log(showLogMessage, showLogParams);
                showErrorDialog(getString(R.string.process_error), getString(R.string.process_error_message));
            }
        }
    }


    public final void checkSessionAndNavigate() {
        // Checks run in a fixed order: mobile devices skip the connectivity check and the
        // stored-terminal check and are dispatched after 2000 ms.
        if (android.support.v4.media.session.PosBaseApp.deviceType() == DeviceType.MOBILE) {
            new Handler().postDelayed(new DispatchRunnable(10, this), 2000);
            return;
        }
        if (!AppStatus.getInstance(this).isOnline()) {
            showErrorDialog(getString(R.string.process_error), getString(R.string.error_connection_failed));
            return;
        }
        String tid = SharedPrefUtil.getStringPref("BASE_APP_TID");
        String theCustomerType = SharedPrefUtil.getCustomerType();
        // If either stored value is missing, the key exchange chain runs again; otherwise the
        // terminal is already set up and goes straight to EvsaZoActivity.
        if (tid.isEmpty() || theCustomerType == null) {
            android.support.v4.media.session.PosBaseApp.requestKeyExchange(this, 524776);
        } else {

            EntityType entityType = EntityType.ANL;
            Intent launchIntent = new Intent(this, EvsaZoActivity.class);
            startActivity(launchIntent);
            finish();
        }
    }

    public final void fetchTerminalProfile() {
        String deviceId = DialogUtils.getDeviceId(getApplicationContext());
        String deviceModel = DialogUtils.getDeviceModel();
        // The kernelVersion argument is filled with the screen width, converted to text.
        String kernelVersion = String.valueOf(LayoutParamsFactory.getScreenWidth(this));

        MerchantApi dbService = RetrofitInstance.createService(MerchantApi.class);
        // The request runs asynchronously, and TerminalProfileCallback receives its response on
        // this activity.
        dbService.getTerminalProfile("",
                deviceId,
                "2.1.4-20260915", location, locationName,
                deviceModel,
                kernelVersion,
                "AVAILABLE").enqueue(new TerminalProfileCallback(this));

    }

    public final void fetchLocation() {
        location = AppController.getInstance().getCurrentLocation(this);
        // The location must be "lat,lng". For example, "1.5,2.25" gives lat 1.5 and lng 2.25. Text
        // without a comma throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
        // NumberFormatException.
        double lat = Double.parseDouble(location.split(",")[0]);
        double lng = Double.parseDouble(location.split(",")[1]);
        new GeocodeHelper(this, 1).reverseGeocode(lat, lng, new MultiCallback(16, this));
    }

    public final void showErrorDialog(String m_Title, String m_errorMessage) {
        // The dialog is cancelable, so it can be dismissed without either listener running. OK and
        // Retry each get a ConnectionDialogListener, with 0 and 1 telling the two buttons apart.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(m_Title);
        builder.setMessage(m_errorMessage);
        builder.setCancelable(true);
        builder.setPositiveButton("OK", new ConnectionDialogListener(this, 0));
        builder.setNegativeButton("Retry", new ConnectionDialogListener(this, 1));
        builder.create().show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();
        // Inflate the splash layout and make sure all its required views are present
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // The required view ids are checked in order, and missingId always holds the one being
        // checked, so a failure names the first view that is missing.
        int missingId = 2131362115;
        if (ViewFinder.findChildViewById(view, 2131362115) != null) {
            missingId = 2131362634;
            if (ViewFinder.findChildViewById(view, 2131362634) != null) {
                missingId = 2131362635;
                if (ViewFinder.findChildViewById(view, 2131362635) != null) {
                    missingId = 2131363086;
                    if (ViewFinder.findChildViewById(view, 2131363086) != null) {
                        setContentView((ConstraintLayout) view);
                        permissionHelper = new ImageHelper(this);
                        CursorQuery bridge = new CursorQuery(this);
                        // The permissions to check are the keys of the bridge's permission map,
                        // turned into a String array.
                        String[] requiredPermissions = (String[]) ((HashMap) bridge.permissionMap).keySet().toArray(new StringArrayFactory());
                        // If the permissions are already granted, startup continues at once;
                        // otherwise it waits for the request callback.
                        if (bridge.hasPermissions(requiredPermissions)) {
                            onPermissionsGranted();
                        } else {
                            bridge.requestPermissions(requiredPermissions, new RepushCallbackHolder(29, this));
                        }
                        return;
                    }
                }
            }
        }
        // This point is reached only when one of the nested lookups fails, and the layout is then
        // never set as the content view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    public final void onPermissionsGranted() {
        EntityType entityType = EntityType.ANL;
        // The logo is prepared before navigation starts, because checkSessionAndNavigate may
        // finish this activity.
        permissionHelper.getScaledLogo();
        checkSessionAndNavigate();
    }


}
