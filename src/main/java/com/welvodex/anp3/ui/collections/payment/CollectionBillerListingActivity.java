/*
 * Lists collection billers, taken from the local database when any are stored and otherwise
 * fetched from the collection API. onCreate confirms that the required views exist, builds a
 * CollectionSummaryBinding around a SwipeRefreshLayout root, and reads the stored billers. It
 * calls showBillers when there are stored billers and loadBillers when the result is empty. It
 * then wires the toolbar clicks and a refresh listener. loadBillers hands the request result and a
 * progress HUD to CollectionBillerResponseCallback. showBillers installs a fresh adapter each time
 * it is called. A missing view ends onCreate with a NullPointerException naming its resource.
 */
package com.welvodex.anp3.ui.collections.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog.CollectionSummaryBinding;

import binding.ViewFinder;

import app.ui.binding.ButtonTextBinding;

import app.theme.ThemedActivity;

import app.listeners.RecyclerAdapter;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.collections.response.CollectionBiller;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.CollectionApi;
import com.welvodex.anp3.utils.DialogManager;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

import recycler.ChildrenHelper;

import java.util.List;

public class CollectionBillerListingActivity extends ThemedActivity {

    /**
     * Passed as the index of the toolbar button listener. The title text uses index 1.
     */
    public static final int DEFAULT_VALUE = 0;
    public AppDatabase database;
    public CollectionSummaryBinding binding;
    public DialogManager activityHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();
        View view = getLayoutInflater().inflate(R.layout.activity_collection_biller_listing, null, false);
        // Bind the layout's views; the first one that is missing is reported
        int missingId = 2131362629;
        // missingId is advanced before each lookup so the final exception can name the view that
        // was not found. The guidelines and text view are only checked for presence.
        if ((Guideline) ViewFinder.findChildViewById(view, 2131362629) != null) {
            missingId = 2131362630;
            if ((Guideline) ViewFinder.findChildViewById(view, 2131362630) != null) {
                missingId = 2131362717;
                if ((TextView) ViewFinder.findChildViewById(view, 2131362717) != null) {
                    missingId = 2131363110;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131363110);
                    if (recyclerView != null) {
                        // The whole inflated view is cast, so the layout root must be a
                        // SwipeRefreshLayout. The cast happens before the toolbar check, so a
                        // wrong root fails here with a ClassCastException rather than the
                        // missing-view exception.
                        SwipeRefreshLayout root = (SwipeRefreshLayout) view;
                        missingId = 2131363519;
                        View toolbarView = ViewFinder.findChildViewById(view, 2131363519);
                        if (toolbarView != null) {
                            ButtonTextBinding toolbarBinding = ButtonTextBinding.bind(toolbarView);
                            // The root is passed twice. showBillers reads the recycler view
                            // through firstView, and the refresh listener is attached through
                            // secondView, cast to SwipeRefreshLayout.
                            binding = new CollectionSummaryBinding(root, recyclerView, root, toolbarBinding, 13);
                            setContentView(root);
                            // The database must be obtained before the biller query just below.
                            // The query would fail on a null field.
                            database = AppDatabase.getAppDatabase(CollectionBillerListingActivity.this);
                            activityHelper = new DialogManager(CollectionBillerListingActivity.this);

                            // The stored billers are read synchronously inside onCreate, before
                            // any network call.
                            List<CollectionBiller> billers = database.collectionBillerDao().getCollectionBillers();
                            // An empty table triggers the network request. Otherwise the stored
                            // list is shown at once, and the request is not made.
                            if (billers.isEmpty()) {
                                loadBillers();
                            } else {
                                showBillers(billers);
                            }

                            ((ButtonTextBinding) binding.thirdView).button.setOnClickListener(new CollectionBillerClickListener(this,0));
                            ((ButtonTextBinding) binding.thirdView).subtitleText.setText(R.string.collection_title);
                            ((ButtonTextBinding) binding.thirdView).titleText.setText(R.string.enroll_customer);
                            ((ButtonTextBinding) binding.thirdView).titleText.setOnClickListener(new CollectionBillerClickListener(this,1));
                            ((SwipeRefreshLayout) binding.secondView).setOnRefreshListener(new CollectionBillerRefreshCallback(CollectionBillerListingActivity.this));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The HUD is handed to the response callback and is not dismissed here. The call is enqueued,
     * so this method returns before any biller arrives.
     */
    public final void loadBillers() {
        KProgressHUD kProgressHUD = DialogUtils.createProgressHud(CollectionBillerListingActivity.this);
        CollectionApi collectionApi = RetrofitInstance.createServiceWithAuth(CollectionApi.class);
        collectionApi.getAllCollectionsBiller().enqueue(new CollectionBillerResponseCallback(CollectionBillerListingActivity.this, kProgressHUD));
    }

    /**
     * Each call sets up the layout manager and a new adapter. Showing a refreshed list therefore
     * replaces the previous adapter instead of updating it.
     */
    public final void showBillers(List<CollectionBiller> billers) {
        ChildrenHelper.setupLayoutManager((RecyclerView) binding.firstView, 1);
        ((RecyclerView) binding.firstView).setHasFixedSize(true);
        // The adapter is built with the number 7, and its items, context and extra are then
        // assigned directly. items points at the list passed in rather than a copy made here.
        RecyclerAdapter recyclerAdapter = new RecyclerAdapter(7);
        recyclerAdapter.items = billers;
        recyclerAdapter.context = this;
        // The adapter gets its own refresh callback instance, separate from the one attached to
        // the swipe layout in onCreate.
        recyclerAdapter.extra = new CollectionBillerRefreshCallback(CollectionBillerListingActivity.this);
        ((RecyclerView) binding.firstView).setAdapter(recyclerAdapter);
    }
}
