// Stands in for kotlinx.coroutines.channels.ChannelIterator (obfuscated name).
package Z2;

public interface b_2<E> extends kotlinx.coroutines.channels.ChannelIterator<E> {
}
