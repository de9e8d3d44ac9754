/*
 * Composable callback that draws one button with a remembered action; kind decides the action, the
 * label and the boolean third argument of G.w0.h. Kind 0 uses PageStateUpdater with code 1 and
 * DescriptorTable.enableButtonContent. Other kinds use StateUpdateAction with code 19 and
 * DescriptorTable.submitButtonContent. In both cases the action is rebuilt only when composer.f
 * reports that stateHolder changed or the slot is still J.l_2.a.
 */
package app.ui;

public final class ToggleContent implements N2.e_2 {
    public final int kind;
    public final J.b0_2 stateHolder;
    public final J.b0_2 visibilityState;

    public ToggleContent(J.b0_2 stateHolder, J.b0_2 visibilityState, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
        this.visibilityState = visibilityState;
    }

    @Override
    public final Object h(Object composerValue, Object changedValue) {
        switch (kind) {
            case 0: {
                J.p_2 composer = (J.p_2) composerValue;
                // Low bits of 2 with a true composer.C() run only composer.Q().
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // The boolean is the negation of
                    // AppActions.readBooleanState2(visibilityState), so a true reading there gives
                    // false here.
                    boolean enabled = !AppActions.readBooleanState2(visibilityState);
                    composer.V(5004770);
                    J.b0_2 stateHolder = this.stateHolder;
                    boolean changed = composer.f(stateHolder);
                    Object state = composer.L();
                    if (changed || state == J.l_2.a) {
                        state = new PageStateUpdater(stateHolder, 1);
                        composer.e0(state);
                    }
                    N2.a_2 action = (N2.a_2) state;
                    composer.p(false);
                    G.w0.h(action, null, enabled, null, null, null, DescriptorTable.enableButtonContent, composer, 805306368, 506);
                }
                return A2.o_2.a;
            }
            default: {
                J.p_2 composer = (J.p_2) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    composer.V(5004770);
                    J.b0_2 stateHolder = this.stateHolder;
                    boolean changed = composer.f(stateHolder);
                    Object state = composer.L();
                    if (changed || state == J.l_2.a) {
                        state = new StateUpdateAction(stateHolder, 19);
                        composer.e0(state);
                    }
                    N2.a_2 action = (N2.a_2) state;
                    composer.p(false);
                    J.V0_2 visibilityState = this.visibilityState;
                    // The boolean is true unless visibilityState holds a RequestPending or a
                    // RequestRunning. For example, a RequestRunning gives false, while a null
                    // value fails both instanceof tests and gives true.
                    G.w0.h(action, null, !((RequestState) visibilityState.getValue() instanceof RequestPending) && !((RequestState) visibilityState.getValue() instanceof RequestRunning), null,
                            null, null, DescriptorTable.submitButtonContent, composer, 805306368, 506);
                }
                return A2.o_2.a;
            }
        }
    }
}
