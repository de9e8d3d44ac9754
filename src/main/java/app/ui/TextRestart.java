package app.ui;

/**
 * Restart lambda of the one-text composables of DialogComponents: kind 0 HintText, 1 CaptionText,
 * any other LabelRow.
 */
public final class TextRestart implements N2.Function2 {
    public final String text;
    public final int changed;
    public final int kind;

    public TextRestart(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        runtime.ComposerHost composer = (runtime.ComposerHost) composerArg;
        int flags = J.d_2.Y(this.changed | 1);
        switch (this.kind) {
            case 0:
                DialogComponents.HintText(this.text, composer, flags);
                break;
            case 1:
                DialogComponents.CaptionText(this.text, composer, flags);
                break;
            default:
                DialogComponents.LabelRow(this.text, composer, flags);
                break;
        }
        return A2.o_2.a;
    }
}
