/*
 * Base for a single coroutine context element that is also its own one-entry context. It stores
 * its key, and fold applies the operation once to the initial value and itself. get, minusKey and
 * plus delegate to shared helper functions.
 */
package coroutines.context;

import dialogs.DialogUtils;
import kotlin.jvm.functions.Function2;

public abstract class ContextElement implements Element {
    public final Key key;

    @Override
    public final Object fold(Object operation, Function2 acc) {
        return acc.invoke(operation, this);
    }

    @Override
    public Element get(Key key) {
        return DialogUtils.elementGet(this, key);
    }

    @Override
    public final Key getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return DialogUtils.elementMinusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return DialogUtils.elementPlus(this, context);
    }

    public ContextElement(Key key) {
        this.key = key;
    }
}
