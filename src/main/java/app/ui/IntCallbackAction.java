/*
 * Wraps a one-argument callback as a no-argument action that passes it the stored int and returns
 * Unit. Both kind branches make the same call, so kind does not change the outcome.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final int value;

    /**
     * The argument order is value, then kind, then callback, which differs from the field order.
     */
    public IntCallbackAction(int value, int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int i = value;
        switch (kind) {
            case 0:
                callback.invoke(Integer.valueOf(i));
                break;
            default:
                callback.invoke(Integer.valueOf(i));
                break;
        }
        return Unit.INSTANCE;
    }
}
