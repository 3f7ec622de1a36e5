/*
 * Builds the network health screen: it inflates the layout, checks that every required view
 * exists, copies the views into a binding object, then starts two asynchronous requests, a
 * terminal profile lookup and a ping to a URL from resources. Each request gets its own callback
 * constructed with this activity. The public startTime field marks when timing began, and
 * elapsedSeconds reads it to format how long has passed. A view that cannot be found ends onCreate
 * with a NullPointerException naming that view's resource.
 */
package com.welvodex.anp3.ui.network;

import binding.ViewFinder;

import app.ui.binding.ButtonTextBinding;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.MerchantApi;
import com.welvodex.anp3.utils.LayoutParamsFactory;
import com.bradarix.monnify.sdk.customview.MultiActionClickListener;

import app.theme.ThemedActivity;

import app.network.NetworkHealthCallback;
import app.network.NetworkStatusCallback;

import dialogs.DialogUtils;

import verify.VerifyIdentityUploadIDBinding;

/**
 * Shows network health with two progress bars: one tracks the terminal profile
 * request, the other a ping to google.com.
 */
public class NetworkCheckActivity extends ThemedActivity {

    /**
     * Holds the views found in onCreate; it stays null until every required lookup has succeeded.
     */
    public VerifyIdentityUploadIDBinding binding;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Start of the current measurement in milliseconds from SystemClock.elapsedRealtime, which
     * keeps counting through deep sleep and ignores wall-clock changes; 0 until onCreate sets it.
     */
    public long startTime = 0;

    /**
     * Returns whole seconds since startTime as text: the difference is rounded to tenths and then
     * to a whole number, so 2340 ms becomes 2.3 and then "2", and 2560 ms becomes 2.6 and then
     * "3".
     */
    public static String elapsedSeconds(NetworkCheckActivity networkCheckActivity) {
        // Throws NullPointerException when the argument is null, before startTime is read.
        networkCheckActivity.getClass();
        // Math.round on a double returns a long, and dividing by 10.0 turns it back into a double
        // holding tenths.
        double elapsedSeconds = Math.round((SystemClock.elapsedRealtime() - networkCheckActivity.startTime)/1000.0 * 10.0) / 10.0;
        return String.valueOf(Math.round(elapsedSeconds));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();

        // Bind the layout, failing on the first required view that is missing
        View view = getLayoutInflater().inflate(R.layout.activity_network_check, null, false);
        // missingId is set to each id just before its lookup, so when a lookup returns null,
        // control leaves the nesting and the throw below reports exactly that id; some views are
        // only checked for presence and not kept.
        int missingId = 2131362722;
        if ((RelativeLayout) ViewFinder.findChildViewById(view, 2131362722) != null) {
            missingId = 2131362726;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, 2131362726) != null) {
                // The inflated root itself must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                ConstraintLayout root = (ConstraintLayout) view;
                missingId = 2131363083;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, 2131363083);
                if (progressBar != null) {
                    missingId = 2131363087;
                    ProgressBar secondProgressBar = (ProgressBar) ViewFinder.findChildViewById(view, 2131363087);
                    if (secondProgressBar != null) {
                        missingId = 2131363519;
                        View headerView = ViewFinder.findChildViewById(view, 2131363519);
                        if (headerView != null) {
                            // The header is a nested layout, so it gets its own ButtonTextBinding
                            // to reach its button and texts.
                            ButtonTextBinding headerBinding = ButtonTextBinding.bind(headerView);
                            missingId = 2131363650;
                            if ((TextView) ViewFinder.findChildViewById(view, 2131363650) != null) {
                                missingId = 2131363651;
                                if ((TextView) ViewFinder.findChildViewById(view, 2131363651) != null) {
                                    missingId = 2131363618;
                                    TextView anpStatusText = (TextView) ViewFinder.findChildViewById(view, 2131363618);
                                    if (anpStatusText != null) {
                                        missingId = 2131363619;
                                        TextView anpTimeText = (TextView) ViewFinder.findChildViewById(view, 2131363619);
                                        if (anpTimeText != null) {
                                            missingId = 2131363620;
                                            TextView anpMessageText = (TextView) ViewFinder.findChildViewById(view, 2131363620);
                                            if (anpMessageText != null) {
                                                missingId = 2131363671;
                                                TextView internetStatusText = (TextView) ViewFinder.findChildViewById(view, 2131363671);
                                                if (internetStatusText != null) {
                                                    // Every found view is stored in the binding object,
                                                    // several under two field names, so either name
                                                    // reaches the same widget.
                                                    VerifyIdentityUploadIDBinding networkBinding = new VerifyIdentityUploadIDBinding();
                                                    networkBinding.progressBar = progressBar;
                                                    networkBinding.secondProgressBar = secondProgressBar;
                                                    // the profile and ping callbacks hide these under their own names
                                                    networkBinding.statusProgressBar = progressBar;
                                                    networkBinding.healthProgressBar = secondProgressBar;
                                                    networkBinding.statusResultText = anpStatusText;
                                                    networkBinding.statusResponseTimeText = anpTimeText;
                                                    networkBinding.healthResponseTimeText = anpMessageText;
                                                    networkBinding.healthResultText = internetStatusText;
                                                    networkBinding.headerBinding = headerBinding;
                                                    networkBinding.anpStatusText = anpStatusText;
                                                    networkBinding.anpTimeText = anpTimeText;
                                                    networkBinding.anpMessageText = anpMessageText;
                                                    networkBinding.internetStatusText = internetStatusText;
                                                    // binding must be assigned before the listener and
                                                    // header lines below, which reach the views through
                                                    // it.
                                                    binding = networkBinding;
                                                    // The root is shown only after every required view
                                                    // has been found.
                                                    setContentView(root);

                                                    // Back button
                                                    ((ButtonTextBinding) binding.headerBinding).button.setOnClickListener(new MultiActionClickListener(12, this));

                                                    // Header
                                                    ((ButtonTextBinding) binding.headerBinding).subtitleText.setText("Network Health");
                                                    ((ButtonTextBinding) binding.headerBinding).titleText.setVisibility(View.INVISIBLE);

                                                    ((ProgressBar) binding.progressBar).setVisibility(View.VISIBLE);

                                                    // Marks the start of the profile request, taken
                                                    // after view setup so that setup is not counted.
                                                    startTime = SystemClock.elapsedRealtime();

                                                    // The device serial number and location tag are sent
                                                    // as arguments of the profile request.
                                                    String serialNumber = DialogUtils.getSerialNumber(getApplicationContext());
                                                    String locationTag = DialogUtils.getLocation();
                                                    String locationHeader = locationTag;
                                                    // The result of getTretiFlow is sent as text,
                                                    // converted with String.valueOf.
                                                    String tretiFlow = String.valueOf(LayoutParamsFactory.getTretiFlow(this));

                                                    // Each service interface gets its proxy from
                                                    // RetrofitInstance.createService.
                                                    MerchantApi merchantApi = RetrofitInstance.createService(MerchantApi.class);
                                                    // enqueue sends the request in the background and
                                                    // returns at once, and the outcome goes to
                                                    // NetworkStatusCallback, which is given this
                                                    // activity; the empty strings and the literal status
                                                    // are sent as they stand.
                                                    merchantApi.getTerminalProfile("", serialNumber, "2.1.4-20260915", "", "", locationHeader, tretiFlow, "AVAILABLE")
                                                            .enqueue(new NetworkStatusCallback(this));

                                                    ((ProgressBar) binding.secondProgressBar).setVisibility(View.VISIBLE);

                                                    // Set again right before the ping, so any elapsed
                                                    // reading taken after this point counts from the
                                                    // ping's start.
                                                    startTime = SystemClock.elapsedRealtime();

                                                    ApiInterface apiInterface = RetrofitInstance.createService(ApiInterface.class);
                                                    // The ping target comes from a string resource, and
                                                    // NetworkHealthCallback receives this activity to
                                                    // report the result.
                                                    apiInterface.pingUrl(getString(com.welvodex.anp3.R.string.network_ping_url))
                                                            .enqueue(new NetworkHealthCallback(this));
                                                    // Returning here skips the throw, which only a
                                                    // failed lookup reaches.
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
        // Reached only when a required lookup returned null; getResourceName turns the recorded id
        // into a readable name for the message and itself throws Resources.NotFoundException for
        // an unknown id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
