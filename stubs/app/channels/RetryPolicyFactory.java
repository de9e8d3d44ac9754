// Stands in for kotlinx.coroutines.flow.SharedFlowKt (readable alias of a3.x_2; create = MutableSharedFlow).
package app.channels;

import kotlinx.coroutines.channels.BufferOverflow;

public class RetryPolicyFactory extends a3.x_2 {
    public static LogSink create(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        return LogSink.of(a(replay, extraBufferCapacity, onBufferOverflow));
    }
}
