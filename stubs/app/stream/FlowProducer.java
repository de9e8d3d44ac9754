// Stands in for kotlinx.coroutines.flow.Flow internals (readable alias; plain stand-in): a flow that collects into a
// FlowSource, and a block run in a producer scope.
package app.stream;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ProducerScope;

public interface FlowProducer {
    Object produce(FlowSource flowSource, Continuation continuation);

    Object runIn(ProducerScope scope, SuspendBlock continuation);
}
