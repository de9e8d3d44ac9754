// Stands in for kotlinx.coroutines.flow.MutableSharedFlow (readable name; a3.w_2 extends it).
package a3;

import kotlinx.coroutines.flow.MutableSharedFlow;

public interface LogSink extends MutableSharedFlow<Object> {
    /** Flow.collect and SharedFlow.collect under one signature. */
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
