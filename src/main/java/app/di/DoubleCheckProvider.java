/*
 * Caches the first value produced by a wrapped Provider and returns that same value on every later
 * get, using double-checked locking on volatile fields. The UNINITIALIZED sentinel marks "not yet
 * computed", so a null result from the delegate is cached like any other value. Calling of on an
 * existing DoubleCheckProvider returns it unchanged, so caching is never layered twice.
 */
package app.di;

import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import javax.inject.Provider;

public final class DoubleCheckProvider implements Provider, Lazy {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheckProvider(Provider delegate) {
        this.delegate = delegate;
    }

    public static Provider of(Factory provider) {
        if ((Object) provider instanceof DoubleCheckProvider) return provider;
        return new DoubleCheckProvider(provider);
    }

    @Override
    public Object get() {
        // Double-checked locking: the delegate is invoked at most once, then released
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // A recursive get made from inside delegate.get may already have stored a
                    // value; if that differs from this result the code throws instead of replacing
                    // the cached value.
                    Object currentInstance = instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + currentInstance + " & " + result + ". "
                                        + "This is likely due to a circular dependency.");
                    }
                    instance = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
