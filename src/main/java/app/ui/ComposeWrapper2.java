/*
 * Wraps one of two calls behind a single h entry point. The constructor used sets mode to 0, which
 * calls SkillComponents.SkillSection, or to 1, which calls AppActions.SkillFab; both calls receive
 * the stored text, click handler, changed and default values.
 */
package app.ui;

public final class ComposeWrapper2 implements N2.e_2 {
    public final int mode;
    public final N2.a_2 $onClick;
    public final String $text;
    public final int $changed;
    public final int $default;

    /**
     * Putting onClick first selects mode 0, and the text-first overload selects mode 1, so the two
     * constructors differ only in parameter order.
     */
    public ComposeWrapper2(N2.a_2 onClick, String text, int changed, int defaults) {
        this.mode = 0;
        this.$onClick = onClick;
        this.$text = text;
        this.$changed = changed;
        this.$default = defaults;
    }

    public ComposeWrapper2(String text, N2.a_2 onClick, int changed, int defaults) {
        this.mode = 1;
        this.$text = text;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int mode = this.mode;
        J.p_2 composer = (J.p_2) obj;
        // obj2 is never read, and any mode other than 0 falls through to the SkillFab call.
        switch (mode) {
            case 0: {
                // Bit 0 is set before the value goes to J.d_2.Y; for example a stored 4 becomes 5,
                // and 5 stays 5.
                int updatedChanged = J.d_2.Y(this.$changed | 1);
                SkillComponents.SkillSection(updatedChanged, this.$default, composer, this.$onClick, this.$text);
                return A2.o_2.a;
            }
            default: {
                int updatedChanged = J.d_2.Y(this.$changed | 1);
                AppActions.SkillFab(updatedChanged, this.$default, composer, this.$onClick, this.$text);
                return A2.o_2.a;
            }
        }
    }
}
