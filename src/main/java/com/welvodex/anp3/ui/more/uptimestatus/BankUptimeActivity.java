/*
 * Shows the uptime status of one service type. onCreate inflates the layout, checks every required
 * child view, keeps the list and toolbar binding in a ResultHandler, and labels the header from
 * the UPTIME_TYPE intent extra. It then calls loadUptimeStatus, which shows a progress HUD and
 * enqueues an authenticated Retrofit call. The BankUptimeCallback receives both the activity and
 * the HUD. uptimeType is the state the two methods share, so onCreate must set it before
 * loadUptimeStatus reads it.
 */
package com.welvodex.anp3.ui.more.uptimestatus;

import app.callbacks2.ResultHandler;

import binding.ViewFinder;

import app.ui.binding.ButtonTextBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

import app.theme.ThemedActivity;

import uptime.BankUptimeCallback;
import uptime.BankUptimeClickListener;

public class BankUptimeActivity extends ThemedActivity {
    /**
     * Action code 0 passed to BankUptimeClickListener for the header button; the title text is
     * wired with code 1, so the two clicks get distinct codes.
     */
    public static final int DEFAULT_CODE;
    /**
     * Set in onCreate only after every lookup succeeds. Its secondary field is cast to
     * ButtonTextBinding for every header access, so it must hold the binding built from the
     * toolbar view.
     */
    public ResultHandler binding;
    /**
     * Copied from the UPTIME_TYPE intent extra in onCreate, and read again by loadUptimeStatus to
     * pick the endpoint.
     */
    public String uptimeType;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();
        // Inflated with no parent so the root can be cast to ConstraintLayout and passed to
        // setContentView itself.
        View view = getLayoutInflater().inflate(R.layout.activity_bank_uptime, null, false);
        // Look up every required child view and report the first one that is missing.
        int missingId = 2131362629;
        // Each success moves missingId to the next id before that id is looked up, so a null
        // result falls straight to the throw with the failing id. The guidelines, inner layout and
        // scroll view are only checked, not kept.
        if ((Guideline) ViewFinder.findChildView(view, 2131362629) != null) {
            missingId = 2131362630;
            if ((Guideline) ViewFinder.findChildView(view, 2131362630) != null) {
                missingId = 2131362752;
                if ((ConstraintLayout) ViewFinder.findChildView(view, 2131362752) != null) {
                    missingId = 2131363110;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(view, 2131363110);
                    if (recyclerView != null) {
                        missingId = 2131363162;
                        if ((NestedScrollView) ViewFinder.findChildView(view, 2131363162) != null) {
                            missingId = 2131363519;
                            View toolbarView = ViewFinder.findChildView(view, 2131363519);
                            if (toolbarView != null) {
                                ButtonTextBinding header = ButtonTextBinding.bind(toolbarView);
                                // These three text view lookups do not advance missingId first;
                                // their else branches and the line after the innermost if record
                                // the failing id instead.
                                if ((TextView) ViewFinder.findChildView(view, 2131363642) != null) {
                                    if ((TextView) ViewFinder.findChildView(view, 2131363655) != null) {
                                        if ((TextView) ViewFinder.findChildView(view, 2131363683) != null) {
                                            ConstraintLayout layout = (ConstraintLayout) view;
                                            binding = new ResultHandler(layout, recyclerView, header, 11);
                                            setContentView(layout);
                                            // getStringExtra returns null when the caller set no
                                            // UPTIME_TYPE, and the equals calls below would then
                                            // throw, so callers must supply the extra.
                                            uptimeType = getIntent().getStringExtra("UPTIME_TYPE");

                                            ((ButtonTextBinding) binding.secondary).button
                                                    .setOnClickListener(new BankUptimeClickListener(this, DEFAULT_CODE));
                                            ((ButtonTextBinding) binding.secondary).titleText.setText(R.string.text_bank_uptime);
                                            // The four checks are independent ifs. A value
                                            // matching none of them keeps the subtitle the layout
                                            // defines, while the title still shows
                                            // text_bank_uptime.
                                            if (uptimeType.equals("CARD")) {
                                                ((ButtonTextBinding) binding.secondary).subtitleText
                                                        .setText("Card Uptime Status");
                                            }
                                            if (uptimeType.equals("TRANSFER")) {
                                                ((ButtonTextBinding) binding.secondary).subtitleText
                                                        .setText("Transfer Uptime Status");
                                            }
                                            if (uptimeType.equals("BILL")) {
                                                ((ButtonTextBinding) binding.secondary).subtitleText
                                                        .setText("Bill Uptime Status");
                                            }
                                            if (uptimeType.equals("AIRTIME")) {
                                                ((ButtonTextBinding) binding.secondary).subtitleText
                                                        .setText("Airtime Uptime Status");
                                            }
                                            ((ButtonTextBinding) binding.secondary).titleText
                                                    .setOnClickListener(new BankUptimeClickListener(this, 1));
                                            // Runs only after uptimeType is set, because the
                                            // endpoint choice reads it.
                                            loadUptimeStatus();
                                            return;
                                        }
                                        missingId = 2131363683;
                                    } else {
                                        missingId = 2131363655;
                                    }
                                } else {
                                    missingId = 2131363642;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void loadUptimeStatus() {
        // The HUD is not kept in a field; it is handed to the callback, which is the only holder
        // of it once the request is queued.
        KProgressHUD progressHud = DialogUtils.createProgress(this);
        // Any type other than CARD or TRANSFER uses the card uptime endpoint.
        (uptimeType.equals("CARD") ? RetrofitInstance.createServiceWithAuth(ApiInterface.class).cardUptime()
                : uptimeType.equals("TRANSFER") ? RetrofitInstance.createServiceWithAuth(ApiInterface.class).transferUptime()
                : RetrofitInstance.createServiceWithAuth(ApiInterface.class).cardUptime())
                .enqueue(new BankUptimeCallback(this, progressHud));
    }
}
