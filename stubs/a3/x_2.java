// Stands in for kotlinx.coroutines.flow.SharedFlowKt (obfuscated name; a(replay, extraBufferCapacity, onOverflow) =
// MutableSharedFlow).
package a3;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class x_2 {
    public static w_2 a(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        return w_2.of(SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity,
                onBufferOverflow == null ? BufferOverflow.SUSPEND : onBufferOverflow));
    }
}
