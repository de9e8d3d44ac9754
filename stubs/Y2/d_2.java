// Stands in for kotlinx.coroutines.android.HandlerContext (obfuscated name; c = its handler): dispatches through it.
package Y2;

import android.os.Handler;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class d_2 extends CoroutineDispatcher {
    public final Handler c;

    public d_2(Handler handler) {
        this.c = handler;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        c.post(block);
    }

    @Override
    public String toString() {
        return c.toString();
    }
}
