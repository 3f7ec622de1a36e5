/*
 * Builds the collection summary screen by inflating its layout, checking that each required view
 * is present, wrapping the kept views in a binding and showing two report fragments in a swipeable
 * pager with linked tabs. The success report is placed before the failed report. If any checked
 * view cannot be found, onCreate throws a NullPointerException that names the first missing
 * resource, and it sets no content.
 */
package com.welvodex.anp3.ui.collections.summary;

import app.collection.report.FailedCollectionReportFragment;
import app.collection.report.SuccessCollectionReportFragment;
import app.dialog.CollectionSummaryBinding;
import app.theme.ThemedActivity;
import app.ui.list.SummaryPagerAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

import binding.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bradarix.monnify.sdk.customview.MultiActionClickListener;
import com.welvodex.anp3.R;
import tabstyle.TabConfigurator;

import java.util.ArrayList;

public class CollectionSummaryActivity extends ThemedActivity {
    /**
     * Assigned only after every lookup succeeds, so it stays null if onCreate throws.
     */
    public CollectionSummaryBinding binding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyTaskDescription();

        View view = getLayoutInflater().inflate(R.layout.activity_collection_summary, null, false);
        // Each required view is looked up in turn; the first one missing is reported below
        int missingId = 2131362122;
        // missingId is reassigned just before each lookup, so at any failure it holds the ID being
        // checked at that moment. The ConstraintLayout, the TextView and both Guidelines are only
        // checked for presence and are not passed to the binding.
        if ((ConstraintLayout) ViewFinder.find(view, 2131362122) != null) {
            missingId = 2131362125;
            if ((TextView) ViewFinder.find(view, 2131362125) != null) {
                missingId = 2131362137;
                ImageButton backButton = (ImageButton) ViewFinder.find(view, 2131362137);
                if (backButton != null) {
                    missingId = 2131362592;
                    if ((Guideline) ViewFinder.find(view, 2131362592) != null) {
                        missingId = 2131362593;
                        if ((Guideline) ViewFinder.find(view, 2131362593) != null) {
                            missingId = 2131363288;
                            TabLayout tabLayout = (TabLayout) ViewFinder.find(view, 2131363288);
                            if (tabLayout != null) {
                                missingId = 2131363761;
                                ViewPager2 viewPager = (ViewPager2) ViewFinder.find(view, 2131363761);
                                if (viewPager != null) {
                                    // The inflated root itself is cast to ConstraintLayout, so the
                                    // layout's top-level element must be of that type.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new CollectionSummaryBinding(root, backButton, tabLayout, viewPager, 16);
                                    // Content is set only on the success path, after the binding
                                    // holds every view the rest of the method uses.
                                    setContentView(root);
                                    ((ImageButton) binding.backButton).setOnClickListener(new MultiActionClickListener(20, this));

                                    // 1. Prepare your Fragments
                                    ArrayList fragmentList = new ArrayList<>();
                                    // List order sets pager order: the success report is page 0
                                    // and the failed report is page 1, and TabLayoutMediator
                                    // passes these same positions to the tab configurator.
                                    fragmentList.add(new SuccessCollectionReportFragment());
                                    fragmentList.add(new FailedCollectionReportFragment());

                                    // 2. Set up the ViewPager2 and Adapter
                                    SummaryPagerAdapter adapter = new SummaryPagerAdapter(this, fragmentList);
                                    ((ViewPager2) binding.viewPager).setAdapter(adapter);

                                    // 3. Connect TabLayout and ViewPager2
                                    new TabLayoutMediator((TabLayout) binding.tabLayout, (ViewPager2) binding.viewPager,
                                            new TabConfigurator(9)).attach();
                                    // Returning here skips the exception, which is reached only
                                    // when some lookup returned null.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so the message
        // names the missing view rather than a bare number.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

}
