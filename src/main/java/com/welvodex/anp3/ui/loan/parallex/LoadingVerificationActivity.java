/*
 * Shows a verification loading screen, then after a short pause runs two LoadingVerificationTask
 * instances. onCreate checks that the layout holds every expected view and wraps the root and two
 * inner layouts in a ResponseCallback. It then posts both tasks to a main-thread Handler.
 * onDestroy clears whatever is still queued, so no task runs after the activity is gone.
 */
package com.welvodex.anp3.ui.loan.parallex;

import app.callbacks2.ResponseCallback;

import binding.ViewFinder;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welvodex.anp3.R;
import loan.LoadingVerificationTask;

import app.theme.ThemedActivity;

public class LoadingVerificationActivity extends ThemedActivity {
    public ResponseCallback binding;

    /**
     * This is assigned only once every view is found and stays null if onCreate throws, which is
     * why onDestroy checks it.
     */
    private Handler handler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();
        View rootView = getLayoutInflater().inflate(R.layout.activity_loading_verification, null, false);
        int missingId;
        // Every view of the layout must be found, else the exception below names the missing id
        bind:
        {
            missingId = 2131362634;
            if ((Guideline) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131362635;
            if ((Guideline) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131362668;
            if ((ImageView) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131362724;
            ConstraintLayout firstLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, missingId);
            if (firstLayout == null) break bind;
            missingId = 2131362727;
            ConstraintLayout secondLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, missingId);
            if (secondLayout == null) break bind;
            missingId = 2131363086;
            if ((ProgressBar) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131363212;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131363213;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131363280;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131363381;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;

            ConstraintLayout root = (ConstraintLayout) rootView;
            binding = new ResponseCallback(root, firstLayout, secondLayout, 11);
            setContentView(root);

            // A Handler built with no argument uses the current thread's looper, here the main
            // thread, so both tasks run on the UI thread. Both are removed in onDestroy if the
            // screen closes sooner.
            handler = new Handler();
            // Both tasks share the same 1500 ms delay. The message queue keeps post order for
            // equal due times, so task 0 runs before task 1, about 1.5 seconds after onCreate.
            handler.postDelayed(new LoadingVerificationTask(this, 0), 1500L);
            handler.postDelayed(new LoadingVerificationTask(this, 1), 1500L);
            return;
        }
        // This is reached only through a break; getResourceName gives the id's full resource name
        // for the message, and the handler is never created on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback and message on this handler, both tasks
            // included.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
