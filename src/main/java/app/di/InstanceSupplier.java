package app.di;

import android.content.Context;

/**
 * Always returns the context given at construction.
 */
public final class InstanceSupplier implements Supplier, h3.a_2 {
    public final Object instance;

    public InstanceSupplier(Context context) {
        this.instance = context;
    }

    @Override
    public Object get() {
        return instance;
    }
}
