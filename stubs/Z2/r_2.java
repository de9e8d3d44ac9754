// Stands in for kotlinx.coroutines.channels.ProducerCoroutine (obfuscated name): the producer's coroutine, which is
// also its channel; d = the channel it sends to, n0 = invokeOnClose. Its channel closes when it completes.
package Z2;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;

public class r_2 extends ChannelCoroutine<Object> implements s_2 {
    public final e_2<Object> d;

    public r_2(CoroutineContext parentContext, Channel<Object> channel) {
        super(parentContext, channel, true, true);
        this.d = e_2.of(channel);
    }

    public void n0(Function1<? super Throwable, Unit> handler) {
        invokeOnClose(handler);
    }

    @Override
    protected void onCompleted(Unit value) {
        d.close(null);
    }

    @Override
    protected void onCancelled(Throwable cause, boolean handled) {
        d.close(cause);
    }
}
