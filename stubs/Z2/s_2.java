// Stands in for kotlinx.coroutines.channels.ProducerScope (obfuscated name; m = send without suspending).
package Z2;

import kotlinx.coroutines.channels.ProducerScope;

public interface s_2 extends ProducerScope<Object>, v_2<Object> {
}
