/*
 * Saved pager state: the current position and the adapter's own Parcelable state, written after
 * the superclass's data. The parcel constructor must read in the same order that writeToParcel
 * writes: superclass part, then position, then adapterState. Otherwise the restored values are
 * shifted.
 */
package app.pager;

import android.os.Parcel;
import android.os.Parcelable;

public final class PagerSavedState extends Z.b_2 {

    public static final Parcelable.Creator<PagerSavedState> CREATOR = new E.e_2(1);
    public ClassLoader classLoader;
    public int position;
    public Parcelable adapterState;

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        ClassLoader temp;
        // A null loader falls back to this class's loader, so readParcelable can still resolve the
        // adapter state's class.
        if (classLoader == null) {
            temp = PagerSavedState.class.getClassLoader();
        } else {
            temp = classLoader;
        }
        this.position = parcel.readInt();
        this.adapterState = parcel.readParcelable(temp);
        this.classLoader = temp;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FragmentPager.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" position=");
        sb.append(this.position);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.adapterState, flags);
    }

    /**
     * Used when saving; position and adapterState stay at 0 and null until the caller sets them.
     */
    public PagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
