// Stands in for kotlinx.coroutines.flow.StateFlowImpl (obfuscated name; i/j(expect, update) = compareAndSet).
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

    default boolean j(Object expect, Object update) {
        return compareAndSet(expect, update);
    }

    static H_2 of(MutableStateFlow<?> flow) {
        return standin.Views.view(H_2.class, flow);
    }
}
