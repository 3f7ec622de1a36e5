/*
 * A singleton context with no elements. fold returns the initial value unchanged, get always
 * returns null, minusKey returns itself and plus returns the other context, so it acts as the
 * identity when contexts are combined. Key arguments are still checked for null, and hashCode
 * always returns zero.
 */
package coroutines.context;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext INSTANCE;

    static {
        EmptyContext emptyContext = new EmptyContext();
        INSTANCE = emptyContext;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final Element get(Key key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
