/*
 * Holds the arguments for one of two composable calls and replays them when Compose invokes it
 * with a Composer and a Number. Kind 0, from the first constructor, calls AppActions.AboutScreen;
 * kind 1, from the second, calls AppActions.agentPanel. The two kinds share fields, so subject,
 * callback and trailing hold different types per kind.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.settings.health.SupportAgentRuntimeSnapshot;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SuspendActionInvoker implements Function2 {
    public final int kind;
    public final Function0 action;
    public final Function1 handler;
    /**
     * Kind 0 stores a Function0 here; kind 1 stores the SupportAgentRuntimeSnapshot.
     */
    public final Object subject;
    public final Function callback;
    /**
     * Kind 0 stores a Function0 here; kind 1 stores the Modifier passed to agentPanel.
     */
    public final Object trailing;

    public SuspendActionInvoker(Function0 action, Function0 subject, Function0 callback, Function0 trailing, Function1 handler, int flags) {
        this.kind = 0;
        this.action = action;
        this.subject = subject;
        this.callback = callback;
        this.trailing = trailing;
        this.handler = handler;
    }

    public SuspendActionInvoker(SupportAgentRuntimeSnapshot snapshot, Function0 action, Function1 handler, Function1 callback, Modifier modifier, int flags) {
        this.kind = 1;
        this.subject = snapshot;
        this.action = action;
        this.handler = handler;
        this.callback = callback;
        this.trailing = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                Number number = (Number) changedArg;
                // A null second argument throws NullPointerException here.
                number.getClass();
                AppActions.AboutScreen(this.action, (Function0) this.subject, (Function0) this.callback, (Function0) this.trailing, this.handler, composer, J.d_2.Y(1));
                return Unit.INSTANCE;
            default:
                Composer agentComposer = (Composer) composerArg;
                Number agentNumber = (Number) changedArg;
                agentNumber.getClass();
                // Uses the fixed changed value 3073 where kind 0 uses 1; the casts match what the
                // second constructor stored.
                AppActions.agentPanel((SupportAgentRuntimeSnapshot) this.subject, this.action, this.handler, (Function1) this.callback, (Modifier) this.trailing, agentComposer, J.d_2.Y(3073));
                return Unit.INSTANCE;
        }
    }
}
