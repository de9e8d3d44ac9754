/*
 * Renders a held list through one of three AppActions composables, chosen by kind, passing the
 * list and the composer it is called with.
 */
package app.ui;

import java.util.List;

public final class ListSection implements N2.e_2 {
    public final int kind;
    public final Object items;

    public ListSection(List list, int i, int i2) {
        this.kind = i2;
        this.items = list;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        int changed;
        // Kind 0 draws ItemList, kind 1 ListContent, and any other value TimestampRow; all three
        // get the same list, cast back from items.
        switch (this.kind) {
            case 0:
                changed = J.d_2.Y(1);
                AppActions.ItemList((List) this.items, composer, changed);
                break;
            case 1:
                changed = J.d_2.Y(1);
                AppActions.ListContent((List) this.items, composer, changed);
                break;
            default:
                changed = J.d_2.Y(1);
                AppActions.TimestampRow((List) this.items, composer, changed);
                break;
        }
        return A2.o_2.a;
    }
}
