/*
 * Two-argument fold operations over coroutine contexts, chosen by the kind field. One builds a
 * comma-separated list of element descriptions. The other adds one element into an accumulated
 * context and keeps any continuation interceptor as the left part of the outermost combined
 * context.
 */
package coroutines.context;

import kotlin.jvm.functions.Function2;

public final class ContextFold extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final ContextFold TO_STRING = new ContextFold(2, 0);
    public static final ContextFold MERGE = new ContextFold(2, 1);
    // 0 joins element names into a string, any other value merges two contexts
    public final int kind;

    public ContextFold(int size, int kind) {
        super(size);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object accumulator, Object item) {
        int kind = this.kind;
        if (kind == 0) {
            String acc = (String) accumulator;
            Element element = (Element) item;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(acc, "acc");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element, "element");
            // An empty accumulator means this is the first element, so no separator is added:
            // folding A and then B gives "A" and then "A, B".
            if (acc.length() == 0) {
                return element.toString();
            }
            return acc + ", " + element;
        } else {
            CoroutineContext acc = (CoroutineContext) accumulator;
            Element element = (Element) item;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(acc, "acc");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element, "element");
            // Removing the element's key first means a later element replaces an earlier one with
            // the same key instead of sitting beside it.
            CoroutineContext left = acc.minusKey(element.getKey());
            if (left == EmptyContext.INSTANCE) {
                return element;
            }
            ContinuationInterceptor newInterceptor = (ContinuationInterceptor) left.get(InterceptorKey.INSTANCE);
            if (newInterceptor == null) {
                return new CombinedContext(element, left);
            }
            // The interceptor is split out so it can be rebuilt as the outer left part. If nothing
            // else remains, the result is just the interceptor plus the element.
            CoroutineContext rest = left.minusKey(InterceptorKey.INSTANCE);
            if (rest != EmptyContext.INSTANCE) {
                return new CombinedContext(newInterceptor, new CombinedContext(element, rest));
            } else {
                return new CombinedContext(newInterceptor, element);
            }
        }
    }
}
