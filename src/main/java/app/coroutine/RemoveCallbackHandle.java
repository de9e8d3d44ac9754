/*
 * Its a() passes the runnable stored at construction to removeCallbacks on the owner's c field;
 * each call repeats that removal.
 */
package app.coroutine;

import X2.H_2;
import X2.v0_2;

public final class RemoveCallbackHandle implements H_2 {
    public final Y2.d_2 owner;
    public final v0_2 runnable;

    public RemoveCallbackHandle(Y2.d_2 coroutineContext, v0_2 runnable) {
        this.owner = coroutineContext;
        this.runnable = runnable;
    }

    @Override
    public final void a() {
        this.owner.c.removeCallbacks(this.runnable);
    }
}
