/*
 * A callback resumed with a result, which exposes the coroutine context it runs in.
 */
package coroutines.context;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
