package com.welvodex.anp3.ui.loan.loanrequest;

import app.loan.ui2.DispatchRunnable;

import binding.ViewFinder;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseActivity;
import com.welvodex.anp3.R;

/**
 * Holding screen that passes control to DispatchRunnable after a fixed delay.
 */
public class LoanRequestLoadingActivity extends BaseActivity {


    public final static int DEFAULT_VALUE = 0;

    private Handler dispatchHandler;

    private Runnable dispatchRunnable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_loan_request_loading, null, false);

        // Each required child view is checked in turn; the id of the first missing one is reported.
        int missingId;
        views:
        {
            // Each view is only checked for presence; none is kept after setContentView.
            missingId = 2131362634;
            if (ViewFinder.findChildView(view, 2131362634) == null) break views;
            missingId = 2131362635;
            if (ViewFinder.findChildView(view, 2131362635) == null) break views;
            missingId = 2131362636;
            if (ViewFinder.findChildView(view, 2131362636) == null) break views;
            missingId = 2131362799;
            if (ViewFinder.findChildView(view, 2131362799) == null) break views;
            missingId = 2131363086;
            if (ViewFinder.findChildView(view, 2131363086) == null) break views;
            missingId = 2131363212;
            if (ViewFinder.findChildView(view, 2131363212) == null) break views;
            missingId = 2131363213;
            if (ViewFinder.findChildView(view, 2131363213) == null) break views;

            setContentView((ConstraintLayout) view);

            // The no-argument Handler posts to the looper of the thread calling onCreate. The
            // delay is 3000 ms, which is 3 seconds. The callback is removed in onDestroy if the
            // screen closes sooner.
            dispatchHandler = new Handler();
            dispatchRunnable = new DispatchRunnable(DEFAULT_VALUE, this);
            dispatchHandler.postDelayed(dispatchRunnable
                    , 3000);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    protected void onDestroy() {
        if (dispatchHandler != null && dispatchRunnable != null) {
            dispatchHandler.removeCallbacks(dispatchRunnable);
        }
        dispatchRunnable = null;
        super.onDestroy();
    }
}
