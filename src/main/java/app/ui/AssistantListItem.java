/*
 * Renders one row of a lazy list of provider models. It picks the model at the given index,
 * decides whether it is selected and enabled, builds or reuses a click action, then draws a
 * SelectableCard followed by a spacer. The list, provider, selection keys, read-only flag and both
 * callbacks are fixed at construction and shared by every row this object renders.
 */
package app.ui;

import java.util.List;
import provider.ModelProvider;
import provider.ProviderModel;

public final class AssistantListItem extends O2.j_2 implements N2.g_2 {
    public final List items;
    public final ModelProvider skill;
    public final String name;
    public final String key;
    public final boolean readOnly;
    public final N2.e_2 onToggle;
    public final N2.a_2 onDelete;

    public AssistantListItem(List list, ModelProvider item, String value, String selected, boolean readOnly, N2.e_2 onSelect, N2.a_2 onDelete) {
        super(4);
        this.items = list;
        this.skill = item;
        this.name = value;
        this.key = selected;
        this.readOnly = readOnly;
        this.onToggle = onSelect;
        this.onDelete = onDelete;
    }

    @Override
    public final Object e(Object $this$items, Object index, Object $composer, Object $dirty) {
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) $this$items;
        int position = ((Number) index).intValue();
        J.p_2 composer = (J.p_2) $composer;
        int dirty = ((Number) $dirty).intValue();
        int dirty1;
        // When bits 6 of dirty are clear, bit 4 or bit 2 is set from composer.f(itemScope). For
        // example, dirty 0 with f returning false gives dirty1 = 2.
        if ((dirty & 6) == 0) {
            dirty1 = (composer.f(itemScope) ? 4 : 2) | dirty;
        } else {
            dirty1 = dirty;
        }
        // Bit 32 or 16 is added from composer.d(position) when bits 0x30 are clear, and the result
        // is masked with 0x93. Only a value of exactly 146 lets composer.C() pick the skip branch.
        // For example, dirty 128 with both probes false gives 128|2|16 = 146, while dirty 0 gives
        // 18 and always renders.
        if ((((dirty & 0x30) == 0 ? dirty1 | (composer.d(position) ? 32 : 16) : dirty1) & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            // position must lie inside items, or List.get throws.
            ProviderModel item = (ProviderModel) this.items.get(position);
            composer.V(1985051112);
            ModelProvider modelProvider = this.skill;
            // Both matches are needed: the provider id against name, and the model id against key.
            // Each is checked through O2.i_2.a.
            boolean selected = O2.i_2.a(modelProvider.id, this.name)
                    && O2.i_2.a(item.id, this.key);
            // Member-only providers are disabled unless the flag allows them.
            boolean enabled;
            // enabled is false only when isMemberOnly is true and readOnly is false. isMemberOnly
            // true with readOnly true stays enabled.
            if (modelProvider.isMemberOnly && !this.readOnly) {
                enabled = false;
            } else {
                enabled = true;
            }
            composer.V(-1224400529);
            boolean changed = composer.g(enabled)
                    | composer.f(this.onToggle)
                    | composer.h(modelProvider)
                    | composer.f(item)
                    | composer.f(this.onDelete);
            Object objectValue = composer.L();
            // A fresh ConditionalAction is built when any of the five probed inputs reports a
            // change, or when composer.L() returned J.l_2.a. Otherwise the object already held is
            // reused as the click action.
            if (changed || objectValue == J.l_2.a) {
                objectValue = new ConditionalAction(enabled, this.onToggle, modelProvider, item, this.onDelete);
                composer.e0(objectValue);
            }
            N2.a_2 onClick = (N2.a_2) objectValue;
            composer.p(false);
            // The trailing 8 is passed through unchanged. The spacer drawn after each card uses a
            // size of 8.
            AppActions.SelectableCard(modelProvider, item, selected, enabled, onClick, composer, 8);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(V.n_2.a, 8));
            composer.p(false);
        }
        return A2.o_2.a;
    }
}
