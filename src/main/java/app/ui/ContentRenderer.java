/*
 * Lets a Table be rendered through a two-argument function. invoke ignores the value of the second
 * argument and calls AppActions.renderCardRows with the owner table.
 */
package app.ui;

import N2.Function2;
import kotlin.Unit;
import app.assistant2.Table;

public final class ContentRenderer implements Function2 {
    public final int variant;
    public final Table owner;

    public ContentRenderer(Table table, int i, int i2) {
        this.variant = i2;
        this.owner = table;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        ((Integer) obj2).getClass();
        int i = this.variant;
        Table table = this.owner;
        switch (i) {
            // Both variants do the same work: each passes 9 through J.d_2.Y and forwards the
            // result as the flags argument.
            case 0:
                int changedFlags = J.d_2.Y(9);
                AppActions.renderCardRows(table, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = J.d_2.Y(9);
                AppActions.renderCardRows(table, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
