/*
 * Effect block for the settings screen. j copies the captured values onto a new continuation, h
 * builds that copy and runs l on it, and l starts AppActions.launchThrottled on the given scope
 * only when active is true and the screen is SettingsPage.Main.
 */
package app.ui;

import android.content.Context;

public final class StartupEffect extends G2.j_2 implements N2.e_2 {
    public final boolean active;
    public final SettingsPage screen;
    public final X2.v_2 scope;
    public final J.b0_2 errorState;
    public final J.b0_2 busyState;
    public final Context context;
    public final J.b0_2 resultState;

    public StartupEffect(boolean active, SettingsPage screen, X2.v_2 scope, J.b0_2 errorState, J.b0_2 busyState, Context context, J.b0_2 resultState, E2.c_2 continuation){
        super(2, continuation);
        this.active = active;
        this.screen = screen;
        this.scope = scope;
        this.errorState = errorState;
        this.busyState = busyState;
        this.context = context;
        this.resultState = resultState;
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object value) {
        return new StartupEffect(this.active, this.screen, this.scope, this.errorState, this.busyState, this.context, this.resultState, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ((StartupEffect) j((E2.c_2) obj2, (X2.v_2) obj)).l(A2.o_2.a);
        return A2.o_2.a;
    }

    @Override
    public final Object l(Object result) {
        B2.q_2.X(result);
        // Both conditions come from final captured fields, so a changed screen or flag takes
        // effect only through a new instance. The trailing false is always passed from here.
        if(this.active && this.screen == SettingsPage.Main){
            AppActions.launchThrottled(this.scope, this.errorState, this.busyState, this.context, this.resultState, false);
        }
        return A2.o_2.a;
    }
}
