/*
 * Lifecycle observer whose action depends on kind: kinds 0 and 1 refresh a J.b0_2 value from the
 * Context on each ON_RESUME, and any other kind wires a back dispatcher into a holder on
 * ON_CREATE. The roles of context and target swap in that last case, so callers must pass them in
 * the matching order.
 */
package app.ui;

import android.content.Context;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import cn.britetix.android.FloatingBallKeepAliveService;

import app.account2.AppHelpersKt;

public final class EventObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object context;
    public final Object target;

    public EventObserver(int i, Object obj, Object obj2) {
        this.kind = i;
        this.context = obj;
        this.target = obj2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                // Checked on every resume, so the stored value follows whatever
                // canPostNotifications returns each time the owner resumes.
                if (event == Lifecycle.Event.ON_RESUME) {
                    int i = FloatingBallKeepAliveService.DEFAULT_VALUE;
                    ((J.b0_2) this.target).setValue(KeepAliveManager.canPostNotifications((Context) this.context));
                }
                return;
            case 1:
                if (event == Lifecycle.Event.ON_RESUME) {
                    ((J.b0_2) this.target).setValue(AppHelpersKt.loadLabSettings((Context) this.context));
                }
                return;
            default:
                if (event == Lifecycle.Event.ON_CREATE) {
                    OnBackInvokedDispatcher dispatcher = b.g_2.a((b.l_2) this.target);
                    b.u_2 holder = (b.u_2) this.context;
                    // The dispatcher is stored in holder.e before holder.d(holder.g) is called.
                    holder.e = dispatcher;
                    holder.d(holder.g);
                }
                return;
        }
    }
}
