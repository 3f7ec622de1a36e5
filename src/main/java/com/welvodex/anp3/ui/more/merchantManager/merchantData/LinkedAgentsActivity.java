/*
 * Builds the linked-agents screen. It inflates the layout, checks that each required child view
 * exists, and wraps the root, image button, list and search field in a LinkedAgentsBinding before
 * the root becomes the content view. It then wires a click listener to the button and a text
 * watcher to the search field. Finally it shows a loading dialog and enqueues an authenticated
 * fetchMerchantData request keyed by the stored wallet account, and the KindSwitchCallback
 * receives both this activity and that dialog.
 */
package com.welvodex.anp3.ui.more.merchantManager.merchantData;

import com.welvodex.anp3.R;
import dialogs.DialogUtils;

import app.ui.list.MultiTypeListAdapter;

import app.callbacks2.LinkedAgentsBinding;

import binding.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.gms.internal.measurement.KindSwitchCallback;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.synovo.listeners.MultiModeTextWatcher;
import app.listeners.ActionClickListener;

import base.BaseActivity;

public class LinkedAgentsActivity extends BaseActivity {
    /**
     * Assigned in onCreate and null before it.
     */
    public LinkedAgentsBinding binding;
    public MultiTypeListAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and with attachToRoot false, so the view tree is attached only
        // by setContentView below.
        View root = getLayoutInflater().inflate(R.layout.activity_linked_agents, null, false);

        // Look up every view the layout must contain, in layout order
        requireView(root, 2131362122);
        ImageButton button = (ImageButton) requireView(root, 2131362236);
        requireView(root, 2131362595);
        requireView(root, 2131362606);
        RecyclerView recyclerView = (RecyclerView) requireView(root, 2131363113);
        EditText searchText = (EditText) requireView(root, 2131363167);
        requireView(root, 2131363520);

        // The cast holds only while the layout's root element is a ConstraintLayout; any other
        // root throws ClassCastException here.
        ConstraintLayout layout = (ConstraintLayout) root;
        binding = new LinkedAgentsBinding(layout, button, recyclerView, searchText);
        setContentView(layout);

        // Set button click listener
        binding.button.setOnClickListener(new ActionClickListener(17, this));

        // Set up search functionality
        binding.searchText.addTextChangedListener(new MultiModeTextWatcher(this, 8));

        // Show loading dialog
        KProgressHUD progress = DialogUtils.showLoadingDialog(this);

        // Fetch merchant data
        LoginResponse loginInfo = SharedPrefUtil.getLoginInfo();
        String imsi = loginInfo.getWalletAcc();
        // enqueue runs the request asynchronously, so onCreate returns while the loading dialog is
        // still showing.
        RetrofitInstance.createServiceWithAuth(ApiInterface.class)
                .fetchMerchantData(imsi).enqueue(new KindSwitchCallback(9, this, progress));
    }

    /**
     * Returns the child with the given id or throws a NullPointerException whose message names the
     * resource, so a missing view is reported by name rather than by raw id.
     */
    private static View requireView(View root, int id) {
        View found = ViewFinder.findChildViewById(root, id);
        if (found == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }
}
