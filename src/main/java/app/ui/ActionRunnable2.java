/*
 * A no-argument callback that starts a save by calling AppActions.startSaving with the captured
 * scope, the three MutableState holders, the SessionManager and a false flag, then returns Unit.
 * Every value of count reaches this same call, so the result does not depend on which branch runs.
 */
package app.ui;

import app.account.SessionManager;
import async.CoroutineScope2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import runtime.MutableState;

public final class ActionRunnable2 implements Function0 {
    public final int count;
    public final CoroutineScope2 scope;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final SessionManager view;

    public ActionRunnable2(CoroutineScope2 scope, MutableState first, MutableState second, MutableState third, SessionManager view, int count) {
        this.count = count;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = third;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Case 0 falls through to the code after the switch. The default branch, case 1 and case 0
        // all pass the same arguments in the same order: scope, first, second, third, view, false.
        switch (this.count) {
            default: {
                MutableState first = this.first;
                MutableState third = this.third;
                AppActions.startSaving(this.scope, first, this.second, third, this.view, false);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState first = this.first;
                MutableState third = this.third;
                AppActions.startSaving(this.scope, first, this.second, third, this.view, false);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        MutableState first = this.first;
        MutableState third = this.third;
        AppActions.startSaving(this.scope, first, this.second, third, this.view, false);
        return Unit.INSTANCE;
    }
}
