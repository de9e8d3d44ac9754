/*
 * Supplies three variants of button content chosen by kind, each run through h with a composer
 * object and a changed value, and each ending in one call to G.w0.h with a different
 * DescriptorTable entry. Variant 0 and the default variant wrap onClick in a ResetFlagAction that
 * is kept across calls. Variant 1 passes onClick straight through and derives the third argument
 * from enabledState. The two-argument constructor always selects the default variant.
 */
package app.ui;

public final class ButtonContent implements N2.e_2 {
    public final int kind;
    public final J.b0_2 enabledState;
    public final N2.a_2 onClick;

    /**
     * Fixes kind at 2, which matches no case label and so runs the default branch.
     */
    public ButtonContent(J.b0_2 enabledState, N2.a_2 onClick) {
        this.kind = 2;
        this.enabledState = enabledState;
        this.onClick = onClick;
    }

    public ButtonContent(N2.a_2 onClick, J.b0_2 enabledState, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.enabledState = enabledState;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                J.p_2 composer = (J.p_2) composerObject;
                // Work is skipped only when the low two bits of the changed value equal 2 and
                // composer.C() returns true. For example, 6 & 3 is 2 and may skip, while 1 & 3 is
                // 1 and always builds; the same test guards every branch.
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.C()) {
                    composer.V(-1633490746);
                    N2.a_2 onClick = this.onClick;
                    boolean onClickChanged = composer.f(onClick);
                    Object cachedAction = composer.L();
                    // A new ResetFlagAction tagged 4 replaces the stored one only when composer.f
                    // returns true for onClick or the stored value is J.l_2.a; otherwise the
                    // earlier instance is reused.
                    if (onClickChanged || cachedAction == J.l_2.a) {
                        cachedAction = new ResetFlagAction(onClick, this.enabledState, 4);
                        composer.e0(cachedAction);
                    }
                    N2.a_2 action = (N2.a_2) cachedAction;
                    composer.p(false);
                    G.w0.h(action, null, false, null, null, null, DescriptorTable.actionContent, composer, 805306368, 510);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 1:
                J.p_2 composer2 = (J.p_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer2.C()) {
                    // Unlike the other branches, onClick is passed directly, and the third
                    // argument is the negation of the flag read from enabledState.
                    G.w0.h(this.onClick, null, !AppActions.getFlagState(this.enabledState), null, null, null, DescriptorTable.labelContent, composer2, 805306368, 506);
                    break;
                } else {
                    composer2.Q();
                    break;
                }
            default:
                J.p_2 composer3 = (J.p_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer3.C()) {
                    composer3.V(-1633490746);
                    J.b0_2 enabled = this.enabledState;
                    boolean stateChanged = composer3.f(enabled);
                    N2.a_2 onClick2 = this.onClick;
                    // The non-short-circuit OR makes composer.f run for onClick even when it
                    // already returned true for the state, so both inputs are checked on every
                    // pass.
                    boolean inputsChanged = stateChanged | composer3.f(onClick2);
                    Object cachedAction2 = composer3.L();
                    if (inputsChanged || cachedAction2 == J.l_2.a) {
                        cachedAction2 = new ResetFlagAction(onClick2, enabled, 5);
                        composer3.e0(cachedAction2);
                    }
                    N2.a_2 action2 = (N2.a_2) cachedAction2;
                    composer3.p(false);
                    G.w0.h(action2, null, false, null, null, null, DescriptorTable.iconContent, composer3, 805306368, 510);
                    break;
                } else {
                    composer3.Q();
                    break;
                }
        }
        return A2.o_2.a;
    }
}
