/*
 * Re-invokes one of two composables with a stored title, subtitle, click callback and change mask.
 * A kind of 0 calls HomeScreenKt.TitledSection, and any other value calls
 * AppHelpers.ShowClickableRow.
 */
package app.ui;

import app.memory.AppHelpers;

public final class ComposeCallLambda implements N2.e_2 {
    public final int kind;
    public final String $title;
    public final String $subtitle;
    public final N2.a_2 $onClick;
    public final int $$changed;

    /**
     * The change mask comes before kind in this constructor, so the argument order differs from
     * the field order.
     */
    public ComposeCallLambda(String str, String str2, N2.a_2 function0, int i, int i2) {
        this.kind = i2;
        this.$title = str;
        this.$subtitle = str2;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        Integer num = (Integer) obj2;
        switch (this.kind) {
            case 0:
                num.getClass();
                int changed = J.d_2.Y(this.$$changed | 1);
                HomeScreenKt.TitledSection(this.$title, this.$subtitle, this.$onClick, composer, changed);
                return A2.o_2.a;
            default:
                // As in case 0, the int argument is only unboxed, which throws on null; its value
                // is ignored.
                num.intValue();
                int changed2 = J.d_2.Y(this.$$changed | 1);
                AppHelpers.ShowClickableRow(this.$title, this.$subtitle, this.$onClick, composer, changed2);
                return A2.o_2.a;
        }
    }
}
