// Stands in for kotlinx.coroutines.flow.FlowCollector (obfuscated name; b(value, continuation) = emit), so collectors
// written against b are real collectors.
package a3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface g_2 extends FlowCollector<Object> {
    Object b(Object value, E2.c_2 continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return b(value, E2.c_2.of(continuation));
    }
}
