// Stands in for kotlinx.coroutines.channels.Channel.Factory (readable name; defaultCapacity = CHANNEL_DEFAULT_CAPACITY).
package app.channels;

public class ChannelDefaults {
    public static final int defaultCapacity = Integer.getInteger("kotlinx.coroutines.channels.defaultBuffer", 64);
}
