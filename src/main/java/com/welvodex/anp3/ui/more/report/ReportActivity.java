/*
 * Lists report categories read from the local database. onCreate inflates and checks the layout,
 * builds a CollectionSummaryBinding and loads the categories from the DAO. It then wires the back
 * and title views to ReportNavigationClickListener with codes 0 and 1. The category list goes to a
 * vertical RecyclerView whose adapter references it directly.
 */
package com.welvodex.anp3.ui.more.report;

import app.dialog.CollectionSummaryBinding;

import com.welvodex.anp3.R;
import listeners.ItemClickHandler;

import app.ui.list.MultiTypeListAdapter;

import binding.ViewFinder;

import app.report.listeners.ReportNavigationClickListener;

import app.theme.ThemedActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.utils.SharedPrefUtil;

import recycler.ChildrenHelper;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends ThemedActivity {
    public CollectionSummaryBinding binding;
    /**
     * Loaded once in onCreate. The adapter holds this same list object.
     */
    public List reportCategories;
    public static final int DEFAULT_INT = 0;

    // Finds a child of the inflated layout, failing the same way as a generated view binding
    private static View requireView(View root, int id) {
        View found = ViewFinder.findChildViewById(root, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();
        View view = getLayoutInflater().inflate(R.layout.activity_report, null, false);
        // Ids whose views are discarded are still required. If any is missing, onCreate throws
        // before the content view is set.
        requireView(view, 2131362122);
        ImageView backButton = (ImageView) requireView(view, 2131362236);
        TextView titleView = (TextView) requireView(view, 2131362533);
        requireView(view, 2131362629);
        requireView(view, 2131362630);
        RecyclerView reportList = (RecyclerView) requireView(view, 2131363113);
        requireView(view, 2131363520);
        requireView(view, 2131363757);
        // The cast requires the layout's top-level element to be a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new CollectionSummaryBinding(root, backButton, titleView, reportList, 20);
        setContentView(root);
        LoginResponse loginInfo = SharedPrefUtil.getLoginInfo();
        if (loginInfo != null) {
            loginInfo.isCreditWallet();
        }
        // The query runs synchronously inside onCreate, before any click listener or adapter is
        // set up.
        reportCategories = AppDatabase.getAppDatabase(this).genericDataDAO().getAgentMobileReportCategories();

        // Both views share one listener class, and the code 0 or 1 selects which action it takes.
        binding.backButton.setOnClickListener(new ReportNavigationClickListener(this, 0));
        binding.titleView.setOnClickListener(new ReportNavigationClickListener(this, 1));
        // reportList is cast to RecyclerView at each use, so the binding's field must hold the
        // RecyclerView passed in above.
        ChildrenHelper.setupVertical((RecyclerView) binding.reportList, 1);
        ((RecyclerView) binding.reportList).setHasFixedSize(true);
        // The adapter takes the category list directly. Item clicks go to ItemClickHandler with this
        // activity.
        MultiTypeListAdapter adapter = new MultiTypeListAdapter(2);
        new ArrayList<>();
        adapter.data = reportCategories;
        adapter.listener = new ItemClickHandler(13, this);
        ((RecyclerView) binding.reportList).setAdapter(adapter);
    }
}
