/*
 * No-argument action that pushes a fixed Boolean into the stored Function1 each time it is
 * invoked, then returns Unit.
 */
package app.bluetooth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FlagSetterAction implements app.functions.Action0 {

    public final int kind;

    public final Function1 state;

    public FlagSetterAction(int kind, Function1 function1) {
        this.kind = kind;
        this.state = function1;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 2 send TRUE; kind 1 and every other value send FALSE, so an unknown kind
        // acts as a clear.
        switch (this.kind) {
            case 0:
                this.state.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
