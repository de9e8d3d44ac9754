/*
 * Forwards one stored description and changed-flag value to one of five UI helpers chosen by kind
 * when h is called with a composer as its first argument; the second argument is ignored and each
 * branch returns A2.o_2.a.
 */
package app.ui;

import app.memory.AppHelpers;

public final class ActionHandler implements N2.e_2 {
    public final int $$changed;
    public final String $description;
    public final int kind;

    public ActionHandler(String str, int i, int i2, byte b) {
        this.kind = i2;
        this.$description = str;
        this.$$changed = i;
    }

    /**
     * This constructor ignores its last argument and always selects kind 2, the ActionChip branch.
     */
    public ActionHandler(String str, int i, int i2) {
        this.kind = 2;
        this.$description = str;
        this.$$changed = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AppActions.SectionTitle2(this.$description, (J.p_2) obj, J.d_2.Y(this.$$changed | 1));
                return A2.o_2.a;
            case 1:
                AppActions.showMessageCard(this.$description, (J.p_2) obj, J.d_2.Y(this.$$changed | 1));
                return A2.o_2.a;
            // Unlike the other branches, this one passes $$changed as a plain argument and gives Y
            // a fixed 1 instead of $$changed | 1.
            case 2:
                int YY = J.d_2.Y(1);
                AppActions.ActionChip(this.$$changed, YY, (J.p_2) obj, this.$description);
                return A2.o_2.a;
            case 3:
                AppActions.SwitchLabel(this.$description, (J.p_2) obj, J.d_2.Y(this.$$changed | 1));
                return A2.o_2.a;
            default:
                AppHelpers.ShowHint(this.$description, (J.p_2) obj, J.d_2.Y(this.$$changed | 1));
                return A2.o_2.a;
        }
    }
}
