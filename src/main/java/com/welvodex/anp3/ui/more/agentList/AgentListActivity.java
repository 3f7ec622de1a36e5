/*
 * Shows a searchable list of agents. onCreate inflates the layout and checks a fixed sequence of
 * child views, then builds a CollectionSummaryBinding over the back button, recycler view and
 * search field. It then sets agentData to an empty AgentData and enqueues an authenticated
 * getAgentList request, passing the response and the progress HUD to a CallbackHolder. After that
 * it attaches an ActionClickListener to the back button and a MultiModeTextWatcher to the search
 * field. binding, listAdapter and agentData are public fields; only binding and agentData are
 * assigned here.
 */
package com.welvodex.anp3.ui.more.agentList;

import app.listeners.RecyclerAdapter;

import app.dialog.CollectionSummaryBinding;

import app.synovo.listeners.MultiModeTextWatcher;

import com.welvodex.anp3.R;
import dialogs.DialogUtils;

import binding.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener;

import app.callbacks2.CallbackHolder;

import com.welvodex.anp3.data.model.aggregator.AgentData;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.kaopiz.kprogresshud.KProgressHUD;

import base.BaseActivity;

public class AgentListActivity extends BaseActivity{

    public static final int DEFAULT_CODE;

    public CollectionSummaryBinding binding;
    /**
     * Never assigned in this class, so it stays null unless set from outside.
     */
    public RecyclerAdapter listAdapter;
    /**
     * Set to a new, empty AgentData just before the agent-list request is sent.
     */
    public AgentData agentData;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_agent_list, null, false);
        // every required child view is checked in turn; the first missing one is reported
        int missingId = 2131362122;
        if (ViewFinder.findChildViewById(view, 2131362122) != null) {
            missingId = 2131362236;
            ImageButton btnBack = (ImageButton) ViewFinder.findChildViewById(view, 2131362236);
            if (btnBack != null) {
                missingId = 2131362605;
                if (ViewFinder.findChildViewById(view, 2131362605) != null) {
                    missingId = 2131362607;
                    if (ViewFinder.findChildViewById(view, 2131362607) != null) {
                        missingId = 2131363113;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131363113);
                        if (recyclerView != null) {
                            missingId = 2131363167;
                            EditText edtSearch = (EditText) ViewFinder.findChildViewById(view, 2131363167);
                            if (edtSearch != null) {
                                missingId = 2131363520;
                                if (ViewFinder.findChildViewById(view, 2131363520) != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    // Built only after every lookup has succeeded, including those
                                    // that only test presence. The trailing 12 is passed to the
                                    // CollectionSummaryBinding constructor unchanged.
                                    binding = new CollectionSummaryBinding(root, btnBack, recyclerView, edtSearch, 12);
                                    setContentView(root);


                                    agentData = new AgentData();
                                    // The HUD is shown before the request and handed to
                                    // CallbackHolder with code 8, so dismissing it is left to that
                                    // callback.
                                    KProgressHUD progressDialog = DialogUtils.showProgress(this);
                                    ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
                                    // enqueue returns at once. The listeners below are attached
                                    // while the request may still be in flight.
                                    apiInterface.getAgentList()
                                            .enqueue(new CallbackHolder(this, progressDialog, 8));


                                    ((ImageButton) binding.btnBack).setOnClickListener(new ActionClickListener(15, this));

                                    ((EditText) binding.edtSearch).addTextChangedListener(new MultiModeTextWatcher(this, 6));
                                    // The return skips the exception below, which is reached only
                                    // when a lookup returned null.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing numeric id into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
