// Stands in for kotlinx.coroutines.channels.BufferedChannel (readable name): a channel of the given capacity that
// suspends senders when full; sentinel = the Channel companion that the factory reads. It hands every call on to a
// real kotlinx channel.
package app.channels;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ChannelKt;

public class AudioSink extends ChannelCoroutine<Object> implements Z2.e_2<Object> {
    public static final Object sentinel = Channel.Factory;

    public AudioSink(int capacity) {
        this(capacity, BufferOverflow.SUSPEND);
    }

    AudioSink(int capacity, BufferOverflow onBufferOverflow) {
        super(EmptyCoroutineContext.INSTANCE, ChannelKt.Channel(capacity, onBufferOverflow, null), false, true);
    }
}
