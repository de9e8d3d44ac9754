package app.ui;

/** Restart lambda of DialogComponents.InfoCard: runs it again with the saved arguments. */
public final class InfoCardRestart implements N2.Function2 {
    public final String title;
    public final String body;
    public final float visualHeight;
    public final app.jobs.ModifierCompanion modifier;
    public final kotlin.jvm.functions.Function2 visual;
    public final int changed;

    public InfoCardRestart(String title, String body, float visualHeight, app.jobs.ModifierCompanion modifier,
            kotlin.jvm.functions.Function2 visual, int changed) {
        this.title = title;
        this.body = body;
        this.visualHeight = visualHeight;
        this.modifier = modifier;
        this.visual = visual;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        DialogComponents.InfoCard(this.title, this.body, this.visualHeight, this.modifier, this.visual,
                (runtime.ComposerHost) composer, J.d_2.Y(this.changed | 1));
        return A2.o_2.a;
    }
}
