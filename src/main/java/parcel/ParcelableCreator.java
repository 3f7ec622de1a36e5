package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.runtime.ViewSavedState;
import app.state.SavedStateBase;

/**
 * Parcel creator shared by the saved-state classes: kind 3 rebuilds a ViewSavedState, any other
 * kind a SavedStateBase, which only exists as its empty state.
 */
public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (kind) {
            case 3:
                return new ViewSavedState(parcel, classLoader);
            default:
                // Only the empty state is ever written, so a parent state in the parcel is an error.
                if (parcel.readParcelable(classLoader) == null) {
                    return SavedStateBase.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 3:
                return new ViewSavedState[size];
            default:
                return new SavedStateBase[size];
        }
    }
}
