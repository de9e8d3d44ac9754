/*
 * Composes one provider row of a lazy list from its index. It looks up the ModelProvider at that
 * index and checks it against the two query states. It also asks HomeScreenKt.isItemSelected about
 * the row and keeps a toggle callback, then hands all of it to HomeScreenKt.showItemDetail.
 */
package app.ui;

import java.util.List;
import java.util.Set;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.lazy.a_2;
import provider.ModelProvider;

public final class ItemRowContent extends O2.j_2 implements N2.g_2 {
    public final List items;
    public final Set expandedKeys;
    public final J.b0_2 expanded;
    public final J.b0_2 selectedKey;
    public final J.b0_2 hovered;
    public final J.b0_2 pinned;
    public final J.b0_2 query;
    public final J.b0_2 pendingQuery;

    public ItemRowContent(
        List items,
        Set expandedKeys,
        J.b0_2 expanded,
        J.b0_2 selectedKey,
        J.b0_2 hovered,
        J.b0_2 pinned,
        J.b0_2 query,
        J.b0_2 pendingQuery
    ) {
        super(4);
        this.items = items;
        this.expandedKeys = expandedKeys;
        this.expanded = expanded;
        this.selectedKey = selectedKey;
        this.hovered = hovered;
        this.pinned = pinned;
        this.query = query;
        this.pendingQuery = pendingQuery;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        a_2 items = (a_2) obj;
        int index = ((Number) obj2).intValue();
        J.p_2 composer = (J.p_2) obj3;
        int executable = ((Number) obj4).intValue();

        if ((executable & 6) == 0) {
            executable |= composer.f(items) ? 4 : 2;
        }
        if ((executable & 48) == 0) {
            executable |= composer.d(index) ? 32 : 16;
        }
        // The two checks above fill the items bits with 4 or 2 and the index bits with 32 or 16.
        // When mask 147 then reads 146 and composer.C() is true, composer.Q() runs in place of the
        // row.
        if ((executable & 147) == 146 && composer.C()) {
            composer.Q();
        } else {
            ModelProvider item = (ModelProvider) this.items.get(index);
            composer.V(707133705);
            composer.V(1546830485);
            // Only rows after the first get the 12 element before them, so a list with a single
            // row shows none.
            if (index > 0) {
                s.b_2.b(composer, c_2.f(V.n_2.a, 12));
            }
            composer.p(false);

            // A row counts as selected when its id equals either the query value or the pending
            // query value.
            boolean selected = O2.i_2.a(item.id, (String) this.query.getValue()) || O2.i_2.a(item.id, (String) this.pendingQuery.getValue());
            boolean expanded = HomeScreenKt.isItemSelected(this.expanded, item, this.expandedKeys);
            boolean expandedValue = ((Boolean) this.expanded.getValue()).booleanValue();

            composer.V(-1224400529);
            boolean isChanged = composer.h(item) | composer.f(this.expanded) | composer.f(this.selectedKey) | composer.f(this.hovered) | composer.f(this.pinned);
            Object obj5 = composer.L();
            // The StateUpdateAction is rebuilt only when the item or one of the four states
            // reports a change, or when composer.L() returned J.l_2.a; otherwise the stored action
            // is reused. query and pendingQuery are left out of this check because the action does
            // not take them.
            if (isChanged || obj5 == J.l_2.a) {
                StateUpdateAction action = new StateUpdateAction(
                    item, this.expanded, this.selectedKey, this.hovered, this.pinned,
                    1
                );
                composer.e0(action);
                obj5 = action;
            }
            N2.a_2 onToggle = (N2.a_2) obj5;
            composer.p(false);

            HomeScreenKt.showItemDetail(item, selected, expanded, expandedValue, onToggle, composer, 8);
            composer.p(false);
        }
        return A2.o_2.a;
    }
}
