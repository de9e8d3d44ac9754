// Stands in for kotlinx.coroutines.channels.ConflatedBufferedChannel (readable name): a channel of the given
// capacity that drops the oldest or the latest element when full, as onBufferOverflow says.
package app.channels;

import kotlinx.coroutines.channels.BufferOverflow;

public class BufferedChannel2 extends AudioSink {
    public BufferedChannel2(int capacity, BufferOverflow onBufferOverflow) {
        super(capacity, onBufferOverflow);
    }
}
