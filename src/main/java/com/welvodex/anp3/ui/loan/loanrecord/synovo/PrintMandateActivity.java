/*
 * Loads a printable mandate page into a WebView from a URL given in the launching intent. onCreate
 * checks that the two guidelines and the WebView exist, and otherwise throws a
 * NullPointerException naming the missing one. It then binds the WebView, shows a cancellable
 * progress HUD, configures the WebView, loads the URL and installs a PrintWebViewClient that
 * receives this activity.
 */
package com.welvodex.anp3.ui.loan.loanrecord.synovo;

import com.welvodex.anp3.R;
import dialogs.DialogUtils;

import binding.ViewFinder;

import app.synovo.listeners.PrintWebViewClient;

import app.ui.binding.WebViewBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.kaopiz.kprogresshud.KProgressHUD;

import base.BaseActivity;

public class PrintMandateActivity extends BaseActivity {

    public WebViewBinding binding;
    public KProgressHUD progressHud;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated detached; the three checks below must pass before it is shown.
        View root = getLayoutInflater().inflate(R.layout.activity_print_mandate, null, false);
        // Each lookup records its id so that a missing view can be reported by name
        int missingId = 2131362637;
        if ((Guideline) ViewFinder.findChildViewById(root, 2131362637) != null) {
            missingId = 2131362638;
            if ((Guideline) ViewFinder.findChildViewById(root, 2131362638) != null) {
                missingId = 2131363789;
                WebView webView = (WebView) ViewFinder.findChildViewById(root, 2131363789);
                if (webView != null) {
                    ConstraintLayout layout = (ConstraintLayout) root;
                    binding = new WebViewBinding(layout, webView);
                    setContentView(layout);
                    // Made cancellable so the user can dismiss the HUD while the page is loading.
                    progressHud = DialogUtils.showProgressHud(PrintMandateActivity.this);
                    progressHud.setCancellable(true);

                    Intent intent = getIntent();
                    String url = intent.getStringExtra("PRINT_MANDATE_URL");

                    binding.webView.getSettings().setJavaScriptEnabled(true);
                    binding.webView.getSettings().setDomStorageEnabled(true);
                    // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so the page is fetched from the
                    // network, not the cache.
                    binding.webView.getSettings().setCacheMode(2);
                    // The URL comes straight from the PRINT_MANDATE_URL extra, so the launching
                    // intent must supply it.
                    binding.webView.loadUrl(url);
                    binding.webView.setWebViewClient(new PrintWebViewClient(this, DEFAULT_FLAG));
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    private static final int DEFAULT_FLAG = 0;
}
