/*
 * Lists collection biller categories, taken from the local database when any are stored and
 * otherwise fetched from the collection API. onCreate confirms that the required views exist and
 * builds a CollectionSummaryBinding around a SwipeRefreshLayout root. It reads the login info and
 * session token before checking the stored categories, because the request in loadCategories needs
 * them. It then attaches the back-button and refresh listeners. showCategories installs a fresh
 * adapter on every call. A missing view ends onCreate with a NullPointerException naming its
 * resource.
 */
package com.welvodex.anp3.ui.collections.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog.CollectionSummaryBinding;

import binding.ViewFinder;

import app.theme.ThemedActivity;

import app.listeners.RecyclerAdapter;

import app.listeners.ActionClickListener;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.collections.response.CollectionBillerCategory;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.CollectionApi;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

import recycler.ChildrenHelper;

import java.util.List;

public class CollectionCategoryListingActivity extends ThemedActivity {

    public AppDatabase database;
    /**
     * Read once in onCreate and sent with every category request, so a token changed later is not
     * picked up until the activity is recreated.
     */
    public String sessionToken;
    public String terminalId;
    public CollectionSummaryBinding binding;
    public LoginResponse loginResponse;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();
        View view = getLayoutInflater().inflate(R.layout.activity_collection_category_listing, null, false);
        // Bind the layout's views; the first one that is missing is reported
        int missingId = 2131362122;
        // Each nested check advances missingId before its lookup. The first null result falls
        // through to the exception naming that ID, and views checked only for presence are not
        // kept.
        if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362122) != null) {
            missingId = 2131362125;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362125) != null) {
                missingId = 2131362137;
                ImageButton button = (ImageButton) ViewFinder.findChildViewById(view, 2131362137);
                if (button != null) {
                    missingId = 2131362629;
                    if ((Guideline) ViewFinder.findChildViewById(view, 2131362629) != null) {
                        missingId = 2131362630;
                        if ((Guideline) ViewFinder.findChildViewById(view, 2131362630) != null) {
                            missingId = 2131362717;
                            if ((TextView) ViewFinder.findChildViewById(view, 2131362717) != null) {
                                missingId = 2131363110;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131363110);
                                if (recyclerView != null) {
                                    // The inflated root must be a SwipeRefreshLayout. It is passed
                                    // twice to the binding, and thirdView is later cast back to
                                    // get the refresh listener.
                                    SwipeRefreshLayout root = (SwipeRefreshLayout) view;
                                    // Later code treats firstView as the ImageButton, secondView
                                    // as the RecyclerView and thirdView as the SwipeRefreshLayout.
                                    binding = new CollectionSummaryBinding(root, button, recyclerView, root, 14);
                                    setContentView(root);
                                    database = AppDatabase.getAppDatabase(CollectionCategoryListingActivity.this);

                                    // These three fields must be set before the branch below.
                                    // loadCategories reads terminalId, sessionToken and
                                    // loginResponse when building its request.
                                    loginResponse = SharedPrefUtil.getLoginInfo();
                                    sessionToken = DialogUtils.getSessionToken(getApplicationContext());
                                    terminalId = loginResponse.getTerminalId();

                                    List<CollectionBillerCategory> collectionBillerCategories = database.collectionBillerDao().getCollectionBillerCategories();
                                    // An empty table leads to a network fetch. Otherwise the
                                    // stored categories are shown, and no request is made during
                                    // onCreate.
                                    if (collectionBillerCategories.isEmpty()) {
                                        loadCategories();
                                    } else {
                                        showCategories(collectionBillerCategories);
                                    }

                                    ((ImageButton) binding.firstView).setOnClickListener(new ActionClickListener(DEFAULT_VALUE + 24,CollectionCategoryListingActivity.this));
                                    ((SwipeRefreshLayout) binding.thirdView).setOnRefreshListener(new CollectionCategoryRefreshCallback(CollectionCategoryListingActivity.this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The HUD is handed to CollectionCategoryResponseCallback, which receives the enqueued result.
     * This method returns before the response arrives.
     */
    public final void loadCategories() {
        KProgressHUD kProgressHUD = DialogUtils.createProgressHud(CollectionCategoryListingActivity.this);
        CollectionApi collectionApi = RetrofitInstance.createServiceWithAuth(CollectionApi.class);
        // The entity code is read from loginResponse at request time, while the terminal ID and
        // session token come from the fields cached in onCreate.
        collectionApi.getCollectionBillerCategories(terminalId, sessionToken, loginResponse.getEntityCode()).enqueue(new CollectionCategoryResponseCallback(CollectionCategoryListingActivity.this, kProgressHUD));
    }

    /**
     * Sets up the recycler view and attaches a new adapter on each call. A refresh that calls it
     * again replaces the previous adapter.
     */
    public final void showCategories(List<CollectionBillerCategory> categories) {
        ChildrenHelper.setupLayoutManager((RecyclerView) binding.secondView, 1);
        ((RecyclerView) binding.secondView).setHasFixedSize(true);

        // The adapter is built with the number 6 and filled through its public fields. items
        // refers to the list passed in.
        RecyclerAdapter recyclerAdapter = new RecyclerAdapter(6);
        recyclerAdapter.items = categories;
        recyclerAdapter.context = this;
        recyclerAdapter.extra = new CollectionCategoryRefreshCallback(CollectionCategoryListingActivity.this);
        ((RecyclerView) binding.secondView).setAdapter(recyclerAdapter);
    }
}
