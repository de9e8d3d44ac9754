// Stands in for a kotlinx.coroutines.flow internal collector (readable alias; plain stand-in): passes each value on.
package app.stream;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowArgs implements FlowCollector<Object> {
    public final Object ref;
    public final FlowSource downstream;
    public final FlowSink sink;
    public final int kind;

    public FlowArgs(Object ref, FlowSource downstream, FlowSink sink, int kind) {
        this.ref = ref;
        this.downstream = downstream;
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return downstream.emit(value, continuation);
    }
}
