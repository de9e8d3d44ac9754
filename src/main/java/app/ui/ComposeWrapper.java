package app.ui;

/** Restart lambda of DialogComponents.OpenSettingsButton: runs it again with the saved arguments. */
public final class ComposeWrapper implements N2.Function2 {
    public final kotlin.jvm.functions.Function0 onOpenSettings;
    public final String label;
    public final int changed;
    public final int defaults;

    public ComposeWrapper(kotlin.jvm.functions.Function0 onOpenSettings, String label, int changed, int defaults) {
        this.onOpenSettings = onOpenSettings;
        this.label = label;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        DialogComponents.OpenSettingsButton(J.d_2.Y(this.changed | 1), this.defaults, (runtime.ComposerHost) composer,
                this.onOpenSettings, this.label);
        return A2.o_2.a;
    }
}
