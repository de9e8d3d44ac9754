/*
 * Composable callback that draws one button. It remembers a SetupActionRunner built from the five
 * state holders, the content lambda and the theme provider, then passes it as the first argument
 * of G.w0.h. A ButtonLabelContent of kind 1, wrapped by R.f_2.b, goes in as another argument.
 */
package app.ui;

import app.memory.DictionaryEditValue;

public final class SectionContent implements N2.e_2 {
    public final J.b0_2 titleState;
    public final J.b0_2 subtitleState;
    public final J.b0_2 bodyState;
    public final J.b0_2 footerState;
    public final J.b0_2 actionState;
    public final N2.e_2 contentLambda;
    public final DictionaryEditValue themeProvider;
    public final boolean showBorder;

    public SectionContent(J.b0_2 titleState, J.b0_2 subtitleState, J.b0_2 bodyState, J.b0_2 footerState, J.b0_2 actionState, N2.e_2 contentLambda, DictionaryEditValue themeProvider, boolean showBorder) {
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.bodyState = bodyState;
        this.footerState = footerState;
        this.actionState = actionState;
        this.contentLambda = contentLambda;
        this.themeProvider = themeProvider;
        this.showBorder = showBorder;
    }

    @Override
    public final Object h(Object composerValue, Object changedValue) {
        J.p_2 composer = (J.p_2) composerValue;
        // As in the other composable callbacks here, low bits of 2 together with a true
        // composer.C() mean only composer.Q() runs.
        if ((((Number) changedValue).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            composer.V(-1224400529);
            // The bitwise | keeps every composer.f call running on every pass, so the number and
            // order of calls never depend on an earlier result; a change in any one of the seven
            // values rebuilds the runner.
            boolean changed = composer.f(titleState) | composer.f(subtitleState) | composer.f(bodyState) | composer.f(footerState) | composer.f(actionState) | composer.f(contentLambda) | composer.f(themeProvider);
            Object state = composer.L();
            if (changed || state == J.l_2.a) {
                J.b0_2 subtitleState = this.subtitleState;
                J.b0_2 bodyState = this.bodyState;
                N2.e_2 contentLambda = this.contentLambda;
                DictionaryEditValue themeProvider = this.themeProvider;
                J.b0_2 titleState = this.titleState;
                J.b0_2 footerState = this.footerState;
                J.b0_2 actionState = this.actionState;
                SetupActionRunner runner = new SetupActionRunner(contentLambda, themeProvider, titleState, subtitleState, bodyState, footerState, actionState);
                composer.e0(runner);
                state = runner;
            }
            N2.a_2 action = (N2.a_2) state;
            composer.p(false);
            // showBorder is not among the checked values; it feeds only the label content, which
            // is built anew on each pass.
            boolean showBorder = this.showBorder;
            G.w0.h(action, null, false, null, null, null, R.f_2.b(-1188084424, new ButtonLabelContent(1, showBorder), composer), composer, 805306368, 510);
        }
        return A2.o_2.a;
    }
}
