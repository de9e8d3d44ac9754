/*
 * Context element that is also its own one-entry context, keyed by the ColorUtils value given to
 * the constructor. Folding visits only this element. Combining, lookup and key removal are handed
 * to AppHelpersKt helpers with this element as receiver, so subclasses only supply a key and their
 * own data.
 */
package coroutines;

import app.account2.AppHelpersKt;

import kotlin.jvm.functions.Function2;

public abstract class AbstractCoroutineContextElement implements Element {

    public final ColorUtils key;

    public AbstractCoroutineContextElement(ColorUtils colorUtils) {
        this.key = colorUtils;
    }

    @Override // coroutines.Element
    public final ColorUtils getKey() {
        return this.key;
    }

    @Override // coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return AppHelpersKt.withContextElement(this, coroutineContext);
    }

    @Override // coroutines.CoroutineContext
    public Element get(ColorUtils colorUtils) {
        return AppHelpersKt.getElementOrNull(this, colorUtils);
    }

    @Override // coroutines.CoroutineContext
    public final Object fold(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override // coroutines.CoroutineContext
    public CoroutineContext minusKey(ColorUtils colorUtils) {
        return AppHelpersKt.minusKey(this, colorUtils);
    }
}
