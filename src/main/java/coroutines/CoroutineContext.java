/*
 * Keyed collection of Element values that supports combining, lookup by ColorUtils key, folding
 * and key removal.
 */
package coroutines;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {

    CoroutineContext plus(CoroutineContext coroutineContext);

    Element get(ColorUtils colorUtils);

    Object fold(Object obj, Function2 function2);

    CoroutineContext minusKey(ColorUtils colorUtils);
}
