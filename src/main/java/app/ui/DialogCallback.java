/*
 * Captures every argument of one AppActions.showCaptionedSection call so the section can be drawn
 * again later. h casts its first argument to the composer, ignores the second, and repeats the
 * call with the stored values.
 */
package app.ui;

public final class DialogCallback implements N2.e_2 {
    public final i0.f_2 $session;
    public final String $title;
    public final String $subtitle;
    public final long $action;
    public final long $tag;
    public final long $message;
    public final N2.a_2 $onConfirm;
    public final String $confirmText;
    public final N2.a_2 $onCancel;
    public final String $cancelText;
    public final N2.a_2 $onDismiss;
    public final int $$changed;
    public final int $$default;

    public DialogCallback(i0.f_2 session, String title, String subtitle, long action, long tag, long message,
            N2.a_2 onConfirm, String confirmText, N2.a_2 onCancel, String cancelText, N2.a_2 onDismiss, int changed,
            int defaults) {
        this.$session = session;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$action = action;
        this.$tag = tag;
        this.$message = message;
        this.$onConfirm = onConfirm;
        this.$confirmText = confirmText;
        this.$onCancel = onCancel;
        this.$cancelText = cancelText;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        J.p_2 composer = (J.p_2) composerArg;
        // The stored $$changed value is passed with its lowest bit forced on, then through
        // J.d_2.Y; $$default is forwarded untouched.
        int changed = J.d_2.Y(this.$$changed | 1);
        AppActions.showCaptionedSection(this.$session, this.$title, this.$subtitle, this.$action, this.$tag,
                this.$message, this.$onConfirm, this.$confirmText, this.$onCancel, this.$cancelText, this.$onDismiss,
                composer, changed, this.$$default
        );
        // Returns the A2.o_2.a value, not anything produced by the call.
        return A2.o_2.a;
    }
}
