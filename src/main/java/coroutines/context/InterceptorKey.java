/*
 * A singleton key under which a context stores its continuation interceptor.
 */
package coroutines.context;

public final class InterceptorKey implements Key {
    public static final InterceptorKey INSTANCE = new InterceptorKey();
}
