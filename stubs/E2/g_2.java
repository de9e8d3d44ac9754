// Stands in for kotlin.coroutines.CoroutineContext.Key (obfuscated name).
package E2;

import kotlin.coroutines.CoroutineContext;

public interface g_2 extends CoroutineContext.Key<CoroutineContext.Element> {
}
