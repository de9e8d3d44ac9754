/*
 * Defers a one-argument callback: invoke passes the captured UiState to it and returns Unit, so
 * code that needs a no-argument Function0 can run the callback later.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAction implements Function0 {
    public final int kind;

    public final Function1 callback;
    public final UiState state;

    public CallbackAction(Function1 function1, UiState uiState, int i) {
        this.kind = i;
        this.callback = function1;
        this.state = uiState;
    }

    @Override
    public final Object invoke() {
        // Every branch, default included, makes the same call, so the kind value does not change
        // what runs.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.state);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.state);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.state);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(this.state);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.state);
                return Unit.INSTANCE;
        }
    }
}
