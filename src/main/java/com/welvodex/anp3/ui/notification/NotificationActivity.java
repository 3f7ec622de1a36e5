/*
 * Lists stored notifications. onCreate checks that every required view exists, builds the binding,
 * then reads all rows from the notification DAO in one synchronous call. With at least one row,
 * the list is shown through a MultiTypeListAdapter whose listener is an ActionDispatcher tied to
 * this activity; otherwise only the empty-state text appears. A view that cannot be found ends
 * onCreate with a NullPointerException naming its resource.
 */
package com.welvodex.anp3.ui.notification;

import com.welvodex.anp3.R;
import otp.AccountOpeningOtpBinding;

import binding.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.data.dao.AppDatabase;

import app.theme.ThemedActivity;

import actions.ClickActionListener;

import app.billpayment.ActionDispatcher;

import app.ui.list.MultiTypeListAdapter;

import recycler.ChildrenHelper;

import java.util.List;

public class NotificationActivity extends ThemedActivity {

    public AccountOpeningOtpBinding binding;
    public AppDatabase database;
    public MultiTypeListAdapter adapter;
    public List notifications;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();

        // Bind the layout, failing on the first required view that is missing
        View view = getLayoutInflater().inflate(R.layout.activity_notification, null, false);
        // missingId tracks the id being looked up, so the throw at the end names the first view
        // not found; some views are only checked and not kept.
        int missingId = 2131362122;
        if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362122) != null) {
            missingId = 2131362236;
            ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(view, 2131362236);
            if (backButton != null) {
                missingId = 2131362357;
                ImageView headerImage = (ImageView) ViewFinder.findChildViewById(view, 2131362357);
                if (headerImage != null) {
                    missingId = 2131362596;
                    if ((Guideline) ViewFinder.findChildViewById(view, 2131362596) != null) {
                        missingId = 2131362633;
                        if ((Guideline) ViewFinder.findChildViewById(view, 2131362633) != null) {
                            missingId = 2131362942;
                            TextView emptyText = (TextView) ViewFinder.findChildViewById(view, 2131362942);
                            if (emptyText != null) {
                                missingId = 2131363110;
                                RecyclerView notificationList = (RecyclerView) ViewFinder.findChildViewById(view, 2131363110);
                                if (notificationList != null) {
                                    missingId = 2131363520;
                                    if ((TextView) ViewFinder.findChildViewById(view, 2131363520) != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        // The binding takes the root, the four views used below
                                        // and the integer 12, passed as it stands.
                                        binding = new AccountOpeningOtpBinding(root, backButton, headerImage, emptyText, notificationList, 12);
                                        setContentView(root);

                                        database = AppDatabase.getAppDatabase(this);

                                        ((ImageButton) binding.backButton).setOnClickListener(new ClickActionListener(this, 0));
                                        ((ImageView) binding.headerImage).setOnClickListener(new ClickActionListener(this, 1));

                                        // Read on the calling thread during onCreate; size() is
                                        // called next without a null check, so the DAO must return
                                        // a list, empty when there are no rows.
                                        notifications = database.notificationDAO().getAllNotifications();

                                        // Exactly one of the list and the empty text ends up
                                        // visible; with zero rows no adapter is created and the
                                        // adapter field stays null.
                                        if (notifications.size() > 0) {
                                            ((RecyclerView) binding.notificationList).setVisibility(View.VISIBLE);
                                            ((TextView) binding.emptyText).setVisibility(View.GONE);

                                            // A layout manager is applied before the adapter,
                                            // since RecyclerView lays out nothing without one.
                                            ChildrenHelper.applyLayoutManager((RecyclerView) binding.notificationList, 1);
                                            ((RecyclerView) binding.notificationList).setHasFixedSize(true);

                                            adapter = new MultiTypeListAdapter(8, notifications);
                                            // The listener is assigned before setAdapter, so it is
                                            // in place when the first rows are bound.
                                            adapter.listener = new ActionDispatcher(4, this);
                                            ((RecyclerView) binding.notificationList).setAdapter(adapter);
                                        } else {
                                            ((RecyclerView) binding.notificationList).setVisibility(View.GONE);
                                            ((TextView) binding.emptyText).setVisibility(View.VISIBLE);
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the recorded id's resource name goes into the
        // exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
