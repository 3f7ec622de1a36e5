/*
 * Computes a value once, on the first getValue, using double-checked locking on the instance
 * itself, then drops the initializer.
 */
package util.result;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedLazy implements Lazy, Serializable {

    public Function0 initializer;

    public volatile Object _value;

    public final Object lock;

    public SynchronizedLazy(Function0 initializer) {
        this.initializer = initializer;
        _value = UninitializedValue.VALUE;
        lock = this;
    }

    public final Object getValue() {
        // The volatile read without the lock returns quickly once a value is set; the second read
        // inside the lock stops two threads from both running the initializer.
        Object v1 = _value;
        if (v1 == UninitializedValue.VALUE) {
            Object v2;
            synchronized (lock) {
                v2 = _value;
                if (v2 == UninitializedValue.VALUE) {
                    Intrinsics.checkNotNull(initializer);
                    v2 = initializer.invoke();
                    _value = v2;
                    // Clearing the initializer releases what it captured; the checkNotNull above
                    // throws if it is ever missing at that point.
                    initializer = null;
                }
            }
            return v2;
        } else
            return v1;
    }

    @Override
    public final String toString() {
        // toString never runs the initializer; before the first getValue it returns the
        // placeholder text.
        if (_value != UninitializedValue.VALUE) {
            return String.valueOf(getValue());
        } else {
            return "Lazy value not initialized yet.";
        }
    }
}
