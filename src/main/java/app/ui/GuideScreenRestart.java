package app.ui;

/** Restart lambda of DialogComponents.GuideScreen: runs it again with the saved arguments. */
public final class GuideScreenRestart implements N2.Function2 {
    public final PushVendor brand;
    public final boolean active;
    public final boolean dismissed;
    public final GuideCopy step;
    public final kotlin.jvm.functions.Function0 onAction;
    public final kotlin.jvm.functions.Function0 onBack;
    public final int changed;

    public GuideScreenRestart(PushVendor brand, boolean active, boolean dismissed, GuideCopy step,
            kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 onBack, int changed) {
        this.brand = brand;
        this.active = active;
        this.dismissed = dismissed;
        this.step = step;
        this.onAction = onAction;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        DialogComponents.GuideScreen(this.brand, this.active, this.dismissed, this.step, this.onAction, this.onBack,
                (runtime.ComposerHost) composer, J.d_2.Y(this.changed | 1));
        return A2.o_2.a;
    }
}
