// Stands in for kotlin.coroutines.CoroutineContext.Element (obfuscated name).
package E2;

import kotlin.coroutines.CoroutineContext;

public interface f_2 extends CoroutineContext.Element, h_2 {
}
