/*
 * The context with no elements, shared through the INSTANCE singleton. It is the identity for
 * plus, returning the other context unchanged. Every query answers as if the context were empty:
 * get yields null, minusKey yields this, and fold returns the initial value without calling the
 * function.
 */
package coroutines;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {

    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override // java.lang.Object
    public final int hashCode() {
        // Constant hash, since there is no element to mix in.
        return 0;
    }

    @Override // coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        return coroutineContext;
    }

    @Override // coroutines.CoroutineContext
    public final Element get(ColorUtils colorUtils) {
        Intrinsics.checkNotNullParameter(colorUtils, "key");
        return null;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override // coroutines.CoroutineContext
    public final Object fold(Object obj, Function2 function2) {
        return obj;
    }

    @Override // coroutines.CoroutineContext
    public final CoroutineContext minusKey(ColorUtils colorUtils) {
        Intrinsics.checkNotNullParameter(colorUtils, "key");
        return this;
    }
}
