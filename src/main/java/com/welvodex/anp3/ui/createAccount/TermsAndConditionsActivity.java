/*
 * Shows the terms and conditions in a WebView, with an agreement checkbox and a continue action.
 * onCreate checks that the inflated layout's views exist and binds them in a SavingsBinding. It
 * then configures the WebView and loads the page from the T_C_URL extra or from a URL in
 * resources. The FORCE_PASSWORD extra is not read here beyond being handed to the continue
 * action's ClickDispatcher in mode 25. The checkbox gets a CheckedChangeDispatcher and the page a
 * PrintWebViewClient, both in mode 1.
 */
package com.welvodex.anp3.ui.createAccount;

import com.welvodex.anp3.R;
import dialogs.DialogUtils;

import binding.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.kaopiz.kprogresshud.KProgressHUD;

import base.BaseActivity;

import savings.SavingsBinding;

import app.synovo.listeners.PrintWebViewClient;
import app.ui.listeners.CheckedChangeDispatcher;
import app.listeners.ClickDispatcher;

public class TermsAndConditionsActivity extends BaseActivity {
    public SavingsBinding binding;
    public KProgressHUD progressHud;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View view = getLayoutInflater().inflate(R.layout.activity_terms_and_conditions, null, false);
        // Holds the ID of the view being checked, so a failed lookup leaves the ID of the first
        // absent view here for the exception.
        int missingId = 2131362270;
        CheckBox checkBox = (CheckBox) ViewFinder.findView(view, 2131362270);
        if (checkBox != null) {
            missingId = 2131362316;
            TextView actionText = (TextView) ViewFinder.findView(view, 2131362316);
            if (actionText != null) {
                missingId = 2131362637;
                if ((Guideline) ViewFinder.findView(view, 2131362637) != null) {
                    missingId = 2131362638;
                    if ((Guideline) ViewFinder.findView(view, 2131362638) != null) {
                        missingId = 2131363789;
                        WebView webView = (WebView) ViewFinder.findView(view, 2131363789);
                        if (webView != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new SavingsBinding(root, checkBox, actionText, webView);
                            setContentView(root);

                            // The HUD is created once, when the screen is built, and kept in
                            // progressHud.
                            progressHud = DialogUtils.createProgressHud(this);
                            progressHud.setAutoDismiss(true);

                            Intent intent = getIntent();

                            String forcePassword = intent.getStringExtra("FORCE_PASSWORD");

                            String termsUrl = intent.getStringExtra("T_C_URL");

                            // JavaScript and DOM storage are turned on, and LOAD_NO_CACHE makes
                            // every load skip the cache and go to the network.
                            binding.webView.getSettings().setJavaScriptEnabled(true);
                            binding.webView.getSettings().setDomStorageEnabled(true);
                            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

                            // Falls back to the URL in resources only when the extra is absent; an
                            // empty string passed as the extra is loaded as is.
                            if (termsUrl == null) {
                                termsUrl = getString(R.string.terms_url);
                            }
                            binding.webView.loadUrl(termsUrl);
                            binding.webView.setWebViewClient(new PrintWebViewClient(this, 1));

                            binding.checkBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 1));

                            // The FORCE_PASSWORD value, which may be null, is captured when the
                            // listener is built.
                            binding.actionText.setOnClickListener(new ClickDispatcher(25, this, forcePassword));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message names the view whose ID is left in
        // missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }
}
