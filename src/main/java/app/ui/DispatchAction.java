/*
 * Two-argument callback that passes a stored block and the composer to one of five HomeScreenKt
 * render functions, chosen by the kind fixed at construction.
 */
package app.ui;

public final class DispatchAction implements N2.e_2 {
    public final int kind;
    public final N2.a_2 block;

    /**
     * The first int argument is ignored and only the second becomes kind. Any value outside 0 to 3
     * selects renderActionItem.
     */
    public DispatchAction(int i, int i2, N2.a_2 function0) {
        this.kind = i2;
        this.block = function0;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.kind;
        J.p_2 composer = (J.p_2) obj;
        ((Number) obj2).intValue();
        // The second invoke argument is unboxed but unused. Each branch passes J.d_2.Y(1) to its
        // render call instead.
        switch (i) {
            case 0:
                int i2 = J.d_2.Y(1);
                HomeScreenKt.renderActionEntry(this.block, composer, i2);
                return A2.o_2.a;
            case 1:
                int i3 = J.d_2.Y(1);
                HomeScreenKt.renderActionCard(this.block, composer, i3);
                return A2.o_2.a;
            case 2:
                int i4 = J.d_2.Y(1);
                HomeScreenKt.renderActionRow(this.block, composer, i4);
                return A2.o_2.a;
            case 3:
                int i5 = J.d_2.Y(1);
                HomeScreenKt.renderActionTile(this.block, composer, i5);
                return A2.o_2.a;
            default:
                int i6 = J.d_2.Y(1);
                HomeScreenKt.renderActionItem(this.block, composer, i6);
                return A2.o_2.a;
        }
    }
}
