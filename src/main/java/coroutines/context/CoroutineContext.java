/*
 * A key-indexed set of elements that supports fold, lookup, removal by key and combination with
 * another context.
 */
package coroutines.context;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    Object fold(Object operation, Function2 acc);

    Element get(Key key);

    CoroutineContext minusKey(Key key);

    CoroutineContext plus(CoroutineContext context);
}
