package coroutines.context;

import java.io.Serializable;

import x6.p_2;

/**
 * Shared empty context. Folding returns the initial value, get gives null, minusKey returns
 * itself, and plus returns the other context unchanged.
 */
public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext INSTANCE;

    static {
        EmptyContext emptyContext = new EmptyContext();
        INSTANCE = emptyContext;
    }

    @Override
    public final Object fold(Object initial, p_2 operation) {
        return initial;
    }

    @Override
    public final Element get(Key key) {
        y6.h_2.f(key, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        y6.h_2.f(key, "key");
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        y6.h_2.f(context, "context");
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
