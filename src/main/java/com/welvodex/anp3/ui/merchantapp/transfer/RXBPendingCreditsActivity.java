/*
 * Hosts two tabbed pages, one for pending credits and one for declined credits, in a ViewPager2.
 * onCreate inflates the layout, checks the expected views and wires the back button to
 * ActionClickListener with code 11. It then sets the pager adapter and links the tab strip to the
 * pager with TabLayoutMediator, using TabConfigurator to set up each tab.
 */
package com.welvodex.anp3.ui.merchantapp.transfer;

import app.dialog.CollectionSummaryBinding;

import com.google.android.material.tabs.TabLayoutMediator;

import com.welvodex.anp3.R;
import tabstyle.TabConfigurator;

import app.merchant.DeclinedCreditsFragment;
import app.merchant.PendingCreditsFragment;

import binding.ViewFinder;

import app.listeners.ActionClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.theme.ThemedActivity;

import app.ui.list.SummaryPagerAdapter;

import java.util.ArrayList;

public class RXBPendingCreditsActivity extends ThemedActivity {

    public static final int NONE = 0;
    public CollectionSummaryBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();
        View root = getLayoutInflater().inflate(R.layout.activity_rxb_pending_credits, null, false);
        requireView(root, 2131362122);
        requireView(root, 2131362125);
        ImageView backButton = (ImageView) requireView(root, 2131362137);
        requireView(root, 2131362629);
        requireView(root, 2131362630);
        TabLayout tabLayout = (TabLayout) requireView(root, 2131363288);
        ViewPager2 viewPager = (ViewPager2) requireView(root, 2131363761);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        // The binding keeps the back button, tab layout and pager; the other checked ids only have
        // to exist.
        binding = new CollectionSummaryBinding(rootLayout, backButton, tabLayout, viewPager, 21);
        setContentView(rootLayout);
        ((ImageView) binding.backButton).setOnClickListener(new ActionClickListener(11, this));

        // List order sets page order: position 0 is the pending page and position 1 is the
        // declined page, which TabConfigurator sees as the tab positions.
        ArrayList fragmentList = new ArrayList<>();
        fragmentList.add(new PendingCreditsFragment());
        fragmentList.add(new DeclinedCreditsFragment());

        SummaryPagerAdapter adapter = new SummaryPagerAdapter(this, fragmentList);

        ((ViewPager2) binding.viewPager).setAdapter(adapter);

        // attach must come after setAdapter, because TabLayoutMediator.attach throws
        // IllegalStateException when the ViewPager2 has no adapter.
        new TabLayoutMediator((TabLayout) binding.tabLayout, (ViewPager2) binding.viewPager,
                new TabConfigurator(1)).attach();

    }

    // Finds a child view of the inflated layout or fails with the id's resource name.
    private static View requireView(View root, int id) {
        View found = ViewFinder.findChildViewById(root, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }
}
