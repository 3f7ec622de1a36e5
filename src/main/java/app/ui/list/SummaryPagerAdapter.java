package app.ui.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages a fixed list of fragments in a ViewPager2; page i is a new instance of the i-th fragment's
 * class, with a copy of its arguments.
 */
public final class SummaryPagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;
    private final FragmentManager fragmentManager;

    public SummaryPagerAdapter(FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment template = fragments.get(position);
        Fragment fragment = fragmentManager.getFragmentFactory().instantiate(
                template.getClass().getClassLoader(), template.getClass().getName());
        Bundle args = template.getArguments();
        fragment.setArguments(args == null ? null : new Bundle(args));
        return fragment;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
