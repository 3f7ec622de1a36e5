/*
 * Parcelable base for saved state that keeps a parent state, with the shared EMPTY_STATE standing
 * for "no parent". writeToParcel stores superState, and the parcel constructor reads it back.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableCreator;

public abstract class SavedStateBase implements Parcelable
{
    public static final Parcelable.Creator<SavedStateBase> CREATOR;
    public static final EmptyState EMPTY_STATE;
    public final Parcelable superState;

    /** The state that stands for "no parent state". */
    public static final class EmptyState extends SavedStateBase {
    }

    static {
        EMPTY_STATE = new EmptyState();
        CREATOR = new ParcelableCreator(5);
    }

    /**
     * EmptyState's implicit constructor comes here, so its superState is null.
     */
    public SavedStateBase() {
        this.superState = null;
    }

    public SavedStateBase(Parcelable parcelable) {
        if (parcelable != null) {
            // EMPTY_STATE is stored as null while a null argument is rejected, so callers pass
            // EMPTY_STATE to mean no parent.
            if (parcelable == SavedStateBase.EMPTY_STATE) {
                parcelable = null;
            }
            this.superState = parcelable;
            return;
        }
        throw new IllegalArgumentException("superState must not be null");
    }

    public SavedStateBase(final Parcel parcel, final ClassLoader classLoader) {
        final Parcelable parcelable = parcel.readParcelable(classLoader);
        Parcelable superState;
        // A null read back becomes EMPTY_STATE, so a state restored from a parcel never holds
        // null.
        if (parcelable == null) {
            superState = SavedStateBase.EMPTY_STATE;
        }
        else {
            superState = parcelable;
        }
        this.superState = superState;
    }

    public final int describeContents() {
        return 0;
    }

    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeParcelable(this.superState, flags);
    }
}
