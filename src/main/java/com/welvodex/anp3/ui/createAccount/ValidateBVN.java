/*
 * Opens a screen holding a web view and sends an authenticated API request with the argument
 * "profile". The response is handled outside this class by a `CallbackDispatcher` that receives
 * this activity. `onCreate` checks the layout, binds the web view, prepares an auto-dismissing
 * progress HUD, enables JavaScript and DOM storage, resets the loading state and then enqueues the
 * call. `showFailureDialog` shows a dialog that cannot be cancelled, whose OK and Retry buttons
 * are both routed to `ValidateBvnDialogListener`.
 */
package com.welvodex.anp3.ui.createAccount;

import app.callbacks3.CallbackDispatcher;
import androidx.appcompat.app.AlertDialog;
import app.onboarding.ValidateBvnDialogListener;
import app.ui.binding.WebViewBinding;

import com.welvodex.anp3.R;
import dialogs.DialogUtils;

import binding.ViewFinder;

import base.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.kaopiz.kprogresshud.KProgressHUD;

public class ValidateBVN extends BaseActivity {

    public static final int INITIAL_STATE = 0x0;
    public WebViewBinding binding;
    public KProgressHUD progressHud;

    /**
     * Both values are public and reset in `onCreate`; this class does not read them.
     */
    public boolean isLoading = false;
    public int retryCount = 0;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }



    /**
     * The method is static and takes the activity explicitly, so any code holding a reference to
     * the activity can show the dialog.
     */
    public static void showFailureDialog(ValidateBVN validateBVN) {
        AlertDialog.Builder showFailureDialog = new AlertDialog.Builder(validateBVN);
        showFailureDialog.setTitle("IGree Failed");
        showFailureDialog.setMessage("Failed to Launch IGree Platform to validate your BVN, please try again.");
        showFailureDialog.setCancelable(false); // Prevent dismissal when tapped outside
        // OK and Retry use the same listener class, told apart by 0 and 1.
        showFailureDialog.setPositiveButton("OK", new ValidateBvnDialogListener(validateBVN, 0)); // OK button
        showFailureDialog.setNegativeButton("Retry", new ValidateBvnDialogListener(validateBVN, 1)); // Retry button
        showFailureDialog.create().show();  // Display the dialog
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.validate_bvn, null, false);
        WebView webView = null;
        // Every required view must be present in the inflated layout; the first missing one is reported
        int missingId;
        // Same ordered check as the other screens: the first null lookup sets `missingId`, and 0
        // means every lookup succeeded.
        if ((CheckBox) ViewFinder.findChildViewById(view, 2131362270) == null) {
            missingId = 2131362270;
        } else if ((TextView) ViewFinder.findChildViewById(view, 2131362316) == null) {
            missingId = 2131362316;
        } else if ((Guideline) ViewFinder.findChildViewById(view, 2131362637) == null) {
            missingId = 2131362637;
        } else if ((Guideline) ViewFinder.findChildViewById(view, 2131362638) == null) {
            missingId = 2131362638;
        } else if ((webView = (WebView) ViewFinder.findChildViewById(view, 2131363789)) == null) {
            missingId = 2131363789;
        } else {
            missingId = 0;
        }
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        ConstraintLayout root = (ConstraintLayout) view;
        // The binding keeps only the root and the web view; the other checked views only have to
        // exist.
        binding = new WebViewBinding(root, webView);
        setContentView(root);
        progressHud = DialogUtils.createProgressHud(this);
        // The HUD is created here, and auto-dismiss is set before anything can show it.
        progressHud.setAutoDismiss(true);
        // The web view settings are applied before the request is sent.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true); // Enable DOM storage
        isLoading = false;
        retryCount = 0;

        // `createServiceWithAuth` builds the API service used for the request.
        ApiInterface apiService = RetrofitInstance.createServiceWithAuth(ApiInterface.class);

        // `enqueue` is asynchronous, so `onCreate` returns before any response arrives; the result
        // reaches the `CallbackDispatcher` built with 7 and this activity.
        apiService.igree("profile").enqueue(new CallbackDispatcher(7, this));
    }

}
