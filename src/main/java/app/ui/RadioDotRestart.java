package app.ui;

/** Restart lambda of DialogComponents.RadioDot: runs it again with the saved arguments. */
public final class RadioDotRestart implements N2.Function2 {
    public final int changed;
    public final boolean checked;

    public RadioDotRestart(int changed, boolean checked) {
        this.changed = changed;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        DialogComponents.RadioDot(J.d_2.Y(this.changed | 1), (runtime.ComposerHost) composer, this.checked);
        return A2.o_2.a;
    }
}
