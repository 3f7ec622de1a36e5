/*
 * Loader manager bound to a lifecycle owner, whose loaders are kept in a LoaderViewModel taken
 * from that owner's ViewModelStore. The constructor obtains the view model by passing the store
 * and LoaderViewModel.FACTORY to CollectionSummaryBinding. dump prints the loader list, and
 * toString renders a short identity string for debugging.
 */
package app.loader;

import app.dialog.CollectionSummaryBinding;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.q_2;

import collections.SparseObjectArray;

import support.ChildrenHelper;

import java.io.PrintWriter;

public final class LoaderManagerImpl extends LoaderManagers {
    public final q_2 owner;
    public final LoaderViewModel viewModel;

    public LoaderManagerImpl(q_2 lifecycleOwner, ViewModelStore store) {
        this.owner = lifecycleOwner;
        this.viewModel = (LoaderViewModel) new CollectionSummaryBinding(store, LoaderViewModel.FACTORY).get(LoaderViewModel.class);
    }

    public final void dump(String str, PrintWriter printWriter) {
        SparseObjectArray sparseArray = this.viewModel.loaders;
        // Nothing is written when no loaders are registered.
        if (sparseArray.size() > 0) {
            printWriter.print(str);
            printWriter.println("Loaders:");
            if (sparseArray.size() > 0) {
                ChildrenHelper.check(sparseArray.valueAt(0));
                printWriter.print(str);
                printWriter.print("  #");
                printWriter.print(sparseArray.keyAt(0));
                printWriter.print(": ");
                throw null;
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        q_2 lifecycleOwner = this.owner;
        if (lifecycleOwner == null) {
            sb.append("null");
        } else {
            String simpleName = lifecycleOwner.getClass().getSimpleName();
            // An empty simple name, as for an anonymous class, falls back to the part of the full
            // name after its last dot, so com.example.Foo$1 becomes Foo$1. A name with no dot is
            // used whole.
            if (simpleName.length() <= 0) {
                simpleName = lifecycleOwner.getClass().getName();
                int lastIndexOf = simpleName.lastIndexOf('.');
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1);
                }
            }
            sb.append(simpleName);
            sb.append('{');
            sb.append(Integer.toHexString(System.identityHashCode(lifecycleOwner)));
        }
        // The output has the shape LoaderManager{1a2b in MainActivity{3c4d}}, where the hex values
        // are identity hash codes. A null owner gives LoaderManager{1a2b in null}}.
        sb.append("}}");
        return sb.toString();
    }
}
