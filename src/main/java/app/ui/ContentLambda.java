/*
 * Stores one set of arguments for AppActions.renderLabeledText and passes them back to it each
 * time h is invoked with a composer. Before the call, h casts the first argument to J.p_2, checks
 * that the second is an Integer, and adjusts the stored flags.
 */
package app.ui;

// Restart lambda that calls AppActions.renderLabeledText again with the captured arguments.
public final class ContentLambda implements N2.e_2 {
    public final V.q_2 modifier;
    public final i0.f_2 icon;
    public final long color;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final int changedFlags;

    public ContentLambda(V.q_2 modifier, i0.f_2 icon, long color, String firstText, String secondText, String thirdText, int changedFlags) {
        this.modifier = modifier;
        this.icon = icon;
        this.color = color;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        J.p_2 composer = (J.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 is set on the stored flags before they pass through J.d_2.Y, so 6 becomes 7 and 7
        // stays 7. The Integer cast above throws if the second argument is not an Integer, and its
        // value is not used otherwise.
        int updatedFlags = J.d_2.Y(this.changedFlags | 1);
        AppActions.renderLabeledText(this.modifier, this.icon, this.color, this.firstText, this.secondText, this.thirdText, composer, updatedFlags);
        return A2.o_2.a;
    }
}
