/*
 * Factory whose get returns the Context passed to its constructor, the same reference on every
 * call, with no lazy work.
 */
package app.di;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class InstanceSupplier implements Factory, Lazy {
    public final Object instance;

    public InstanceSupplier(Context context) {
        this.instance = context;
    }

    @Override
    public Object get() {
        return instance;
    }
}
