/*
 * Base for pager adapters that notify observers through a shared DataSetObservable. Subclasses
 * supply the update start and finish steps, fragment binding and state restore, and sync blocks
 * until no other thread holds this adapter's monitor.
 */
package app.pager;

import android.database.DataSetObservable;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class PagerAdapterBase
{
    public final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract void startUpdate();
    public abstract void bindFragment(Fragment fragment, int i);
    public abstract void restoreState(Parcelable parcelable, ClassLoader classLoader);
    public abstract void finishUpdate(ViewGroup viewGroup);
    // Only takes and releases this adapter's lock.
    public final void sync() {
        synchronized (this) {
            return;
        }
    }
}
