/*
 * Replays a composable call with fixed arguments when invoked with a composer and a flags value.
 * kind picks one of four AppActions targets. header, body and flags are forwarded to the chosen
 * target.
 */
package app.ui;

public final class ComposableWrapper implements N2.e_2 {
    public final int kind;
    public final N2.a_2 header;
    public final int flags;
    public final N2.a_2 body;

    /**
     * This constructor ignores its kind argument and always stores 0, so objects built with it
     * always take the KeyboardSettingsContent branch.
     */
    public ComposableWrapper(N2.a_2 content, int updateChangedFlags, N2.a_2 latest, int kind) {
        this.kind = 0;
        this.header = content;
        this.flags = updateChangedFlags;
        this.body = latest;
    }

    /**
     * Here kind is taken from the caller. Values 1 and 2 pick the reply panel and the footer; any
     * other value besides 0 picks QuickStartSection.
     */
    public ComposableWrapper(N2.a_2 keyboardSettingsContent, N2.a_2 savedKeyboardSetting, int updateChangedFlags, int kind) {
        this.kind = kind;
        this.header = keyboardSettingsContent;
        this.body = savedKeyboardSetting;
        this.flags = updateChangedFlags;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        int i = this.kind;
        J.p_2 composer2 = (J.p_2) composer;
        // changed must be an Integer. Each branch touches it first, so a null value throws before
        // anything is drawn.
        Integer changed = (Integer) flags;
        switch (i) {
            case 0: {
                changed.getClass();
                // Branch 0 passes the stored flags as a plain argument and gives J.d_2.Y the
                // constant 1.
                int updatedFlags = J.d_2.Y(1);
                AppActions.KeyboardSettingsContent(this.header, this.flags, this.body, composer2, updatedFlags);
                return A2.o_2.a;
            }
            case 1: {
                changed.intValue();
                // Branches 1 to 3 instead give J.d_2.Y the stored flags with bit 1 set. For
                // example, flags 6 becomes 7.
                AppActions.showReplyPanel(J.d_2.Y(this.flags | 1), composer2, this.header, this.body);
                return A2.o_2.a;
            }
            case 2: {
                changed.intValue();
                AppActions.showFooter(J.d_2.Y(this.flags | 1), composer2, this.header, this.body);
                return A2.o_2.a;
            }
            default: {
                changed.intValue();
                AppActions.QuickStartSection(J.d_2.Y(this.flags | 1), composer2, this.header, this.body);
                return A2.o_2.a;
            }
        }
    }
}
