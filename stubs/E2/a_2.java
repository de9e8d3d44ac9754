// Stands in for kotlin.coroutines.AbstractCoroutineContextElement (obfuscated name).
package E2;

import kotlin.coroutines.CoroutineContext;

public abstract class a_2 extends kotlin.coroutines.AbstractCoroutineContextElement {
    public a_2(CoroutineContext.Key<?> key) {
        super(key);
    }
}
