// Stands in for kotlinx.coroutines.channels.Channel (obfuscated name; members of Z2.v_2).
package Z2;

import kotlinx.coroutines.channels.Channel;

public interface e_2<E> extends Channel<E>, v_2<E> {
    @SuppressWarnings("unchecked")
    static <E> e_2<E> of(Channel<E> channel) {
        return standin.Views.view(e_2.class, channel);
    }
}
