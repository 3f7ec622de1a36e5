/*
 * View saved state that carries a position, a value and a nested child Parcelable through a
 * Parcel, alongside the base View state.
 */
package app.runtime;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import parcel.ParcelableCreator;

public final class ViewSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<ViewSavedState> CREATOR = new ParcelableCreator(3);
    public int position;
    public int value;
    public Parcelable childState;
    public ViewSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    /**
     * Reads only the base state, so position and value stay 0 and childState stays null.
     */
    public ViewSavedState(Parcel parcel) {
        super(parcel);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.position);
        parcel.writeInt(this.value);
        parcel.writeParcelable(this.childState, i);
    }

    public ViewSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.position = parcel.readInt();
        this.value = parcel.readInt();
        this.childState = parcel.readParcelable(classLoader);
    }
}
