/*
 * Adapts a no-argument action into a function that runs it and returns Unit, discarding whatever
 * the action itself returned.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the wrapped action and returns Unit; every kind behaves the same
public final class UnitInvoker implements Function0 {
    public final int kind;
    public final Function0 action;

    /**
     * The constructor takes the action first and kind second, the reverse of the field order.
     */
    public UnitInvoker(Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
