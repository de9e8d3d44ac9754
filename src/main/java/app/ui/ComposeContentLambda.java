/*
 * Stores the eight constructor values and, each time h is called, hands them unchanged to
 * AppActions.renderCardContent together with the composer cast from its first argument, then
 * returns A2.o_2.a.
 */
package app.ui;

public final class ComposeContentLambda implements N2.e_2 {
    public final a2.e_2 config;
    public final boolean isEnabled;
    public final N2.a_2 onSubmit;
    public final N2.a_2 onCancel;
    public final N2.a_2 onChange;
    public final N2.a_2 onFocus;
    public final N2.a_2 onDismiss;
    public final int flags;

    public ComposeContentLambda(a2.e_2 ballState, boolean z, N2.a_2 function0, N2.a_2 function02, N2.a_2 function03, N2.a_2 function04, N2.a_2 function05, int i) {
        this.config = ballState;
        this.isEnabled = z;
        this.onSubmit = function0;
        this.onCancel = function02;
        this.onChange = function03;
        this.onFocus = function04;
        this.onDismiss = function05;
        this.flags = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        ((Integer) obj2).intValue();
        // The flags value is OR-ed with 1 before it reaches J.d_2.Y, so its lowest bit is always
        // set; for example, flags 6 goes in as 7.
        AppActions.renderCardContent(this.config, this.isEnabled, this.onSubmit, this.onCancel, this.onChange, this.onFocus, this.onDismiss, composer, J.d_2.Y(this.flags | 1));
        return A2.o_2.a;
    }
}
