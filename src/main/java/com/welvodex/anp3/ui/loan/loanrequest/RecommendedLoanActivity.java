/*
 * Lists recommended loans. onCreate checks that the layout holds every expected view and wraps the
 * root, back button and RecyclerView in a CallbackHolder. It then shows a progress HUD and fetches
 * the loan products asynchronously, handing this activity and the HUD to a ResultHandler. Finally
 * the holder's primary view gets an ActionClickListener.
 */
package com.welvodex.anp3.ui.loan.loanrequest;

import app.listeners.ActionClickListener;

import com.welvodex.anp3.R;
import dialogs.DialogUtils;

import app.callbacks2.CallbackHolder;
import app.callbacks2.ResultHandler;

import binding.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.kaopiz.kprogresshud.KProgressHUD;

import base.BaseActivity;

public class RecommendedLoanActivity extends BaseActivity {
    public CallbackHolder binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_recommended_loan, null, false);
        int missingId;
        // Every view of the layout must be found, else the exception below names the missing id
        bind:
        {
            missingId = 2131361855;
            if ((ConstraintLayout) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131362236;
            ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(rootView, missingId);
            if (backButton == null) break bind;
            missingId = 2131362610;
            if ((Guideline) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131362611;
            if ((Guideline) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131363113;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, missingId);
            if (recyclerView == null) break bind;
            missingId = 2131363350;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131363520;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;

            ConstraintLayout root = (ConstraintLayout) rootView;
            // binding is assigned before the request is sent, so it already exists when the
            // ResultHandler, which holds this activity, runs.
            binding = new CallbackHolder(root, backButton, recyclerView, 11);
            setContentView(root);

            // The HUD is created before the call so the same instance can be passed to the
            // ResultHandler.
            KProgressHUD dialog = DialogUtils.showProgress(this);

            ApiInterface api = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
            // enqueue returns at once, and on Android Retrofit delivers the result to the
            // ResultHandler on the main thread later. A Call can be enqueued only once, so a retry
            // needs a fresh getLoanProducts() call.
            api.getLoanProducts().enqueue(new ResultHandler(3, this, dialog));

            ((ImageButton) binding.primary).setOnClickListener(new ActionClickListener(4, this));
            return;
        }
        // This is reached only through a break, so setContentView and the request never run on
        // this path.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
