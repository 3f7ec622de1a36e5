/*
 * Shows support tickets in a refreshable, searchable list. onCreate checks and binds the views,
 * then picks one of two fetches from the stored login flag and role. Merchants, collection tellers
 * and users who are not logged in go through fetchMerchantTickets, and every other role goes
 * through fetchAgentTickets. Each fetch turns on the pull-to-refresh spinner, shows a progress HUD
 * and enqueues a Retrofit call whose callback receives this activity and the HUD. showTickets
 * turns a ticket list into a fresh adapter, and the username field, set once in onCreate, is sent
 * with every merchant request.
 */
package com.welvodex.anp3.ui.more.support;

import app.listeners.RecyclerAdapter;

import app.callbacks.DialogClickListener;

import app.synovo.listeners.MultiModeTextWatcher;

import app.callbacks2.ResultHandler;

import binding.ViewFinder;

import com.welvodex.anp3.R;
import layouts.MyTicketsBinding;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FormHelpers;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvodex.anp3.data.model.enums.EntityType;
import com.welvodex.anp3.data.model.enums.UserRole;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.MerchantApi;
import com.welvodex.anp3.utils.SharedPrefUtil;

import dialogs.DialogUtils;

import recycler.ChildrenHelper;

import actions.ActionHelper;

import app.theme.ThemedActivity;

import app.support.MyTicketsRefreshListener;
import app.support.MyTicketsClickListener;
import app.support.MyTicketsResponseCallback;

import java.util.ArrayList;
import java.util.List;

import com.kaopiz.kprogresshud.KProgressHUD;

public class MyTicketsActivity
        extends ThemedActivity {
    public static final int zeroValue = 0;
    public MyTicketsBinding binding;
    public ActionHelper disputeHelper;
    /**
     * Replaced by a new adapter on each showTickets call.
     */
    public RecyclerAdapter adapter;
    public List tickets;
    /**
     * Set only for collection tellers. It stays null for merchants, other roles and users who are
     * not logged in, and is passed as it is to getMerchantTickets.
     */
    public String username;
    /**
     * Defaults to false; onCreate overwrites it from the stored flag before any fetch and before
     * onStart reads it.
     */
    public boolean userLoggedIn = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.applyTaskDescription();
        View view = this.getLayoutInflater().inflate(R.layout.activity_my_tickets, null, false);
        // Each required view is checked in turn; missingId names the first one absent.
        int missingId = 2131361797;
        if ((TextView) ViewFinder.findChildViewById(view, 2131361797) != null) {
            missingId = 2131362078;
            ImageButton actionButton = (ImageButton) ViewFinder.findChildViewById(view, 2131362078);
            if (actionButton != null) {
                missingId = 2131362236;
                ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(view, 2131362236);
                if (backButton != null) {
                    missingId = 2131362307;
                    ConstraintLayout barLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131362307);
                    if (barLayout != null) {
                        missingId = 2131362597;
                        if ((Guideline) ViewFinder.findChildViewById(view, 2131362597) != null) {
                            missingId = 2131362598;
                            if ((Guideline) ViewFinder.findChildViewById(view, 2131362598) != null) {
                                missingId = 2131362909;
                                if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362909) != null) {
                                    missingId = 2131362946;
                                    TextView firstLabel = (TextView) ViewFinder.findChildViewById(view, 2131362946);
                                    if (firstLabel != null) {
                                        missingId = 2131362947;
                                        TextView secondLabel = (TextView) ViewFinder.findChildViewById(view, 2131362947);
                                        if (secondLabel != null) {
                                            missingId = 2131363096;
                                            Button raiseButton = (Button) ViewFinder.findChildViewById(view, 2131363096);
                                            if (raiseButton != null) {
                                                missingId = 2131363110;
                                                RecyclerView ticketList = (RecyclerView) ViewFinder.findChildViewById(view, 2131363110);
                                                if (ticketList != null) {
                                                    missingId = 2131363167;
                                                    EditText searchInput = (EditText) ViewFinder.findChildViewById(view, 2131363167);
                                                    if (searchInput != null) {
                                                        missingId = 2131363286;
                                                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, 2131363286);
                                                        if (refreshLayout != null) {
                                                            // Thirteen views are checked. Nine of them plus the
                                                            // root go into the binding; the other four only have
                                                            // to exist.
                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                            this.binding = new MyTicketsBinding(root, actionButton, backButton, barLayout, firstLabel, secondLabel, raiseButton, ticketList, searchInput, refreshLayout);
                                                            this.setContentView(root);
                                                            this.disputeHelper = new ActionHelper(25);
                                                            this.userLoggedIn = FormHelpers.storedFlag(SharedPrefUtil.instance, "USER_DID_LOGIN");
                                                            if (this.userLoggedIn) {
                                                                String userRole = SharedPrefUtil.getLoginInfo().getUserRole();
                                                                // This is an exact, case-sensitive match against the
                                                                // enum constant names. A role stored as MERCHANT
                                                                // takes the merchant path, while any other text,
                                                                // including MERCHANT in other letter cases, falls
                                                                // through to fetchAgentTickets.
                                                                if (userRole.equals(UserRole.MERCHANT.name()) || userRole.equals(UserRole.COLLECTION_TELLER.name())) {
                                                                    if (userRole.equals(UserRole.COLLECTION_TELLER.name())) {
                                                                        // Only a teller's username is sent with the merchant
                                                                        // request; for a merchant the third argument stays
                                                                        // null.
                                                                        this.username = SharedPrefUtil.getLoginInfo().getUsername();
                                                                    }
                                                                    this.fetchMerchantTickets();
                                                                } else {
                                                                    this.fetchAgentTickets();
                                                                }
                                                            } else {
                                                                // Without a login the merchant endpoint is used,
                                                                // with a null username.
                                                                this.fetchMerchantTickets();
                                                            }
                                                            // The refresh listener here is the same class later
                                                            // given to each adapter in showTickets. The back,
                                                            // raise and search taps share MyTicketsClickListener
                                                            // and are told apart by 0, 1 and 2.
                                                            this.binding.refreshLayout.setOnRefreshListener(new MyTicketsRefreshListener(this));
                                                            this.binding.backButton.setOnClickListener(new MyTicketsClickListener(this, 0));
                                                            this.binding.raiseButton.setOnClickListener(new MyTicketsClickListener(this, 1));
                                                            this.binding.searchButton.setOnClickListener(new MyTicketsClickListener(this, 2));
                                                            this.binding.searchInput.addTextChangedListener(new MultiModeTextWatcher(this, 10));
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (this.userLoggedIn) {
            String string = SharedPrefUtil.getLoginInfo().getUserRole();
            if (string.equals(UserRole.MERCHANT.name()) || string.equals(UserRole.COLLECTION_TELLER.name())) {
                this.fetchMerchantTickets();
            } else {
                this.fetchAgentTickets();
            }
        } else {
            this.fetchMerchantTickets();
        }
    }

    /**
     * getAgentTicket takes no arguments. The HUD is passed to ResultHandler along with this
     * activity, and nothing in this method turns the spinner off or hides the HUD.
     */
    public final void fetchAgentTickets() {
        this.binding.refreshLayout.setRefreshing(true);
        KProgressHUD kProgressHUD = DialogUtils.showProgress(this);
        RetrofitInstance.createServiceWithAuth(ApiInterface.class).getAgentTicket().enqueue(new ResultHandler(19, this, kProgressHUD));
    }

    /**
     * Sends three values: the terminal id from the x-terminal-id preference, the device serial
     * taken from the application context, and username, which is null except for tellers.
     */
    public final void fetchMerchantTickets() {
        this.binding.refreshLayout.setRefreshing(true);
        KProgressHUD kProgressHUD = DialogUtils.showProgress(this);
        String deviceSerial = DialogUtils.getDeviceSerial(this.getApplicationContext());
        String terminalId = SharedPrefUtil.getStringPref("x-terminal-id");
        MerchantApi merchantApi = RetrofitInstance.createServiceWithAuth(MerchantApi.class);
        merchantApi.getMerchantTickets(terminalId, deviceSerial, this.username).enqueue(new MyTicketsResponseCallback(this, kProgressHUD));
    }

    /**
     * Builds a new adapter on every call instead of updating the old one. items holds the caller's
     * list itself, while allItems is a separate ArrayList filled with the same entries. For
     * example, a list of five tickets yields two lists of five, and removing an entry from one
     * leaves the other at five.
     */
    public final void showTickets(List list) {
        ChildrenHelper.applyLayout(this.binding.ticketList, 1);
        // Tells RecyclerView that adapter content changes do not change its own size, so it can
        // skip relaying out the list view itself.
        this.binding.ticketList.setHasFixedSize(true);
        RecyclerAdapter recyclerAdapter = new RecyclerAdapter(3);
        recyclerAdapter.items = list;
        ArrayList filteredItems = new ArrayList<>();
        // allItems is assigned before it is filled; it is the same object, so the addAll below
        // still lands in the adapter's field.
        recyclerAdapter.allItems = filteredItems;
        filteredItems.addAll(list);
        this.adapter = recyclerAdapter;
        // The adapter also gets a MyTicketsRefreshListener bound to this activity, the same class
        // used for pull-to-refresh.
        recyclerAdapter.extra = new MyTicketsRefreshListener(this);
        this.binding.ticketList.setAdapter(recyclerAdapter);
        this.adapter.notifyDataSetChanged();
    }

    public final void showDisputeTypeDialog() {
        EntityType type = EntityType.ANL;
        String[] array = new String[]{"Card Transaction Issue", "Others"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select Dispute Type");
        // A list dialog passes the tapped index to DialogClickListener: 0 for Card Transaction
        // Issue, 1 for Others.
        builder.setItems(array, new DialogClickListener(10, this));
        builder.show();
    }
}
