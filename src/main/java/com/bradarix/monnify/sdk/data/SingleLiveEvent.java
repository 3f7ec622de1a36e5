/*
 * LiveData that delivers each set value once: setValue raises a pending flag, and the wrapped
 * observer forwards the value only if it can clear that flag atomically. call() emits a null value
 * as a bare signal.
 */
package com.bradarix.monnify.sdk.data;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean mPending = new AtomicBoolean(false);
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static final String TAG = "SingleLiveEvent";

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // With several observers, only the first to clear the flag receives the value.
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, (owner1) -> {
            // Also stops a stale value being re-delivered when an observer becomes active again.
            if (SingleLiveEvent.this.mPending.compareAndSet(true, false)) {
                observer.onChanged(owner1);
            }
        });
    }

    @Override
    public void setValue(T t) {
        this.mPending.set(true);
        super.setValue(t);
    }

    public final void call() {
        setValue(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
