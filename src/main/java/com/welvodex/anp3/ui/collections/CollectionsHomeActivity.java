/*
 * Builds the collections home screen. It inflates the layout and checks each required child view
 * in turn. Only when all are present does it set the content view, wire the toolbar and fill a
 * two-column grid with the stored app menu entries that are enabled and belong to collections. The
 * lookups are nested, and missingId is set just before each one. When any lookup returns null,
 * control falls through to the end and a NullPointerException names that view's resource. The
 * success path returns early, so the throw is reached only on a missing view.
 */
package com.welvodex.anp3.ui.collections;

import app.listeners.RecyclerAdapter;

import app.dialog.CollectionSummaryBinding;

import binding.ViewFinder;

import app.ui.binding.ButtonTextBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.terminalProfile.AppMenu;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.DialogManager;

import app.theme.ThemedActivity;

import app.billpayment.ActionDispatcher;

import collections.click.CollectionsHomeClickListener;

import java.util.ArrayList;
import java.util.List;

public class CollectionsHomeActivity extends ThemedActivity {

    /**
     * Obtained in onCreate from the application context, after the content view is set.
     */
    public AppDatabase database;
    public CollectionSummaryBinding binding;
    public DialogManager activityHelper;
    /**
     * Passed as the index to the listener on the toolbar button. The title text gets a listener
     * with index 1, so both clicks share one listener class and are told apart by this number.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();
        // Inflated without a parent and not attached. The view only becomes the screen's content
        // later, through setContentView, once every child has been found.
        View view = getLayoutInflater().inflate(R.layout.activity_collections_home, null, false);
        // Bind the layout's views; the first one that is missing is reported
        int missingId = 2131362592;
        // The guideline and linear layout lookups only confirm that those views exist and are not
        // kept. The recycler view and toolbar view are kept for the binding.
        if ((Guideline) ViewFinder.findChildViewById(view, 2131362592) != null) {
            missingId = 2131362593;
            if ((Guideline) ViewFinder.findChildViewById(view, 2131362593) != null) {
                missingId = 2131362721;
                if ((LinearLayout) ViewFinder.findChildViewById(view, 2131362721) != null) {
                    missingId = 2131363110;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131363110);
                    if (recyclerView != null) {
                        missingId = 2131363519;
                        View toolbarView = ViewFinder.findChildViewById(view, 2131363519);
                        if (toolbarView != null) {
                            ButtonTextBinding toolbarBinding = ButtonTextBinding.bind(toolbarView);
                            ConstraintLayout root = (ConstraintLayout) view;
                            // Later code reads the recycler view back through secondView and the
                            // toolbar binding through thirdView, so it casts them to those types.
                            binding = new CollectionSummaryBinding(root, recyclerView, toolbarBinding, 17);
                            // Runs only after every required view has been found. A layout that is
                            // missing any of them never becomes the content view.
                            setContentView(root);
                            activityHelper = new DialogManager(CollectionsHomeActivity.this);
                            database = AppDatabase.getAppDatabase(getApplicationContext());

                            ((ButtonTextBinding) binding.thirdView).button.setOnClickListener(new CollectionsHomeClickListener(this,DEFAULT_VALUE));
                            ((ButtonTextBinding) binding.thirdView).subtitleText.setText(R.string.collection_title);
                            ((ButtonTextBinding) binding.thirdView).titleText.setText(R.string.enroll_customer);
                            ((ButtonTextBinding) binding.thirdView).titleText.setOnClickListener(new CollectionsHomeClickListener(this,1));

                            // Keeps entries whose status equals YES in any letter case and whose
                            // code contains COLLECTION_ exactly. For example, status "yes" with
                            // code "COLLECTION_PAY" is kept, while code "collection_pay" is
                            // dropped. An empty menu list gives an empty grid.
                            List<AppMenu> appMenuList = SharedPrefUtil.getAppMenu();
                            ArrayList<AppMenu> filterApp = new ArrayList<>();
                            for(AppMenu appMenu : appMenuList){
                                if(appMenu.getStatus().equalsIgnoreCase("YES") && appMenu.getCode().contains("COLLECTION_")){
                                    filterApp.add(appMenu);
                                }
                            }

                            // The grid shows two items per row, so five entries fill three rows.
                            GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
                            ((RecyclerView) binding.secondView).setLayoutManager(layoutManager);
                            ((RecyclerView) binding.secondView).setHasFixedSize(true);

                            // The adapter gets only the filtered list. Its extra field is given an
                            // ActionDispatcher built with this activity.
                            RecyclerAdapter recyclerAdapter = new RecyclerAdapter(CollectionsHomeActivity.this,filterApp);
                            recyclerAdapter.extra = new ActionDispatcher(15, CollectionsHomeActivity.this);

                            ((RecyclerView) binding.secondView).setAdapter(recyclerAdapter);
                            // Returning here skips the exception that reports a missing view.
                            return;
                        }
                    }
                }
            }
        }
        // missingId still holds the ID of the lookup that returned null. Its resource name makes
        // the exception message point at the absent view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
