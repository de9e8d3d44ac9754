// Stands in for kotlinx.coroutines.flow.StateFlowImpl (obfuscated name; i(expect, update) = compareAndSet, j = updateState).
package a3;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface H_2 extends MutableStateFlow<Object> {
    /** Flow.collect and SharedFlow.collect under one signature. */
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);

    default boolean i(Object expect, Object update) {
        return compareAndSet(expect, update);
    }

    /** updateState: a null expect sets the value whatever it holds, as the value setter does. */
    default boolean j(Object expect, Object update) {
        if (expect == null) {
            setValue(update);
            return true;
        }
        return compareAndSet(expect, update);
    }

    static H_2 of(MutableStateFlow<?> flow) {
        return standin.Views.view(H_2.class, flow);
    }
}
