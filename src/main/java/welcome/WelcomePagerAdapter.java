package welcome;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pages of the welcome pager. The auto-slide wraps back to the first page after index 3, so there
 * are four pages.
 */
public final class WelcomePagerAdapter extends FragmentStatePagerAdapter {
    public static final int PAGE_COUNT = 4;

    public WelcomePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return WelcomePageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
