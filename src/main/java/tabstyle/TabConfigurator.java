package tabstyle;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Names the tabs that a TabLayoutMediator creates for a pager. kind picks the screen; kind 1 is
 * the credits pager, whose page 0 holds pending credits and page 1 declined credits; kind 9 is the
 * collection summary pager, whose page 0 holds successful and page 1 failed collections.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public final int kind;

    public TabConfigurator(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        if (kind == 9) {
            tab.setText(position == 0 ? "Successful" : "Failed");
            return;
        }
        tab.setText(position == 0 ? "Pending" : "Declined");
    }
}
