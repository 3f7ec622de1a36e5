/*
 * Forwards adapter change notifications to a target chosen by kind: 0 a ViewPager, 1 a TabLayout,
 * 2 a b_2 adapter, any other a G0_2. For kinds 0 and 1, a change and an invalidation call the same
 * method. Kind 2 sets adapter.r to true or false before re-notifying. The default kind refreshes
 * only while Q is showing, and dismisses on invalidation.
 */
package app.pager;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import Y.b_2;
import p.G0_2;

public final class DataSetChangeObserver extends DataSetObserver {

    public final int kind;
    public final Object target;

    public DataSetChangeObserver(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                ((ViewPager) this.target).e();
                return;

            case 1:
                ((TabLayout) this.target).h();
                return;

            case 2:
                b_2 adapter = (b_2) this.target;
                // r is set first, so it already holds true by the time notifyDataSetChanged runs.
                adapter.r = true;
                adapter.notifyDataSetChanged();
                return;

            default:
                G0_2 func = (G0_2) this.target;
                if (func.Q.isShowing()) {
                    func.e();
                }
                return;
        }
    }

    @Override
    public final void onInvalidated() {
        switch (this.kind) {
            case 0:
                ((ViewPager) this.target).e();
                return;

            case 1:
                ((TabLayout) this.target).h();
                return;

            case 2:
                b_2 adapter = (b_2) this.target;
                adapter.r = false;
                adapter.notifyDataSetInvalidated();
                return;

            default:
                ((G0_2) this.target).dismiss();
                return;
        }
    }
}
