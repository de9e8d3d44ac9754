/*
 * Holds the pending dangerous action behind a lock, together with fixed confirm and cancel word
 * lists, an enabled flag and a stored callback.
 */
package app.assistant2;

import kotlin.jvm.functions.Function1;
import B2.J_2;
import B2.q_2;

import java.util.List;
import java.util.Set;

public final class ConfirmationGate {
    public static final List cancelWords = q_2.H(new String[]{"不", "别", "取消", "算了", "等等", "先", "no", "cancel"});
    public static final Set confirmWords = J_2.o0(new String[]{"确认执行", "确认", "确定", "确定执行", "confirm", "yesconfirm"});
    public PendingDangerousAction lastPending;
    public final boolean enabled;
    /**
     * getPendingConfirmation reads pending while synchronized on this lock, which makes any write
     * done under the same lock visible to the reading thread.
     */
    public final Object lock = new Object();
    public final Function1 pendingSnapshot;
    public PendingDangerousAction pending;

    public ConfirmationGate(PendingDangerousAction pendingDangerousAction, boolean enabled, Function1 uiEffectLambda) {
        this.enabled = enabled;
        this.pendingSnapshot = uiEffectLambda;
        this.pending = pendingDangerousAction;
    }

    public final PendingDangerousAction getPendingConfirmation() {
        PendingDangerousAction pendingDangerousAction;
        synchronized (this.lock) {
            pendingDangerousAction = this.pending;
        }
        return pendingDangerousAction;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
