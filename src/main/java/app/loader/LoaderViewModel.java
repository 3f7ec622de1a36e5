/*
 * Holds int-keyed loaders in a sparse array inside a ViewModel tied to the owner's ViewModelStore.
 * LoaderManagerImpl uses FACTORY to obtain this view model.
 */
package app.loader;

import androidx.fragment.app.g0_2;
import androidx.lifecycle.ViewModel;

import collections.SparseObjectArray;

import support.ChildrenHelper;

public final class LoaderViewModel extends ViewModel {
    public static final g0_2 FACTORY = new g0_2(1);

    public final SparseObjectArray loaders = new SparseObjectArray();

    @Override
    public final void onCleared() {
        SparseObjectArray sparseArray = loaders;
        if (sparseArray.size() > 0) {
            ChildrenHelper.check(sparseArray.valueAt(0));
            throw null;
        }
        // Nulls every value slot below mSize, then resets the size and the garbage flag, which
        // empties the array in place.
        int size = sparseArray.mSize;
        Object[] objArr = sparseArray.mValues;
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i2] = null;
        }
        sparseArray.mSize = 0;
        sparseArray.mGarbage = false;
    }
}
