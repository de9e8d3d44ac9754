package app.ui;

import android.content.Context;

/**
 * The panel title's click in compact mode: the expanded section (kept by name) folds away.
 * GUESS: the body is not in the first commit; the states it captures say only this much.
 */
public final class ExceptionLogger2 implements N2.a_2 {
    public final J.b0_2 expandedStateName;
    public final Context context;
    public final boolean isCompactMode;

    public ExceptionLogger2(J.b0_2 expandedStateName, Context context, boolean isCompactMode) {
        this.expandedStateName = expandedStateName;
        this.context = context;
        this.isCompactMode = isCompactMode;
    }

    @Override
    public final Object a() {
        if (this.isCompactMode) {
            this.expandedStateName.setValue(null);
        }
        return A2.o_2.a;
    }
}
