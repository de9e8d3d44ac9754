/*
 * Two-argument composable callback that captures twelve row parameters at construction. When
 * invoked with a composer, it hands all of them unchanged, together with J.d_2.Y(806903809), to
 * HomeScreenKt.renderPreview.
 */
package app.ui;

import java.util.List;

public final class OptionRowRenderer implements N2.e_2 {
    public final String title;
    public final N2.c_2 onClick;
    public final boolean selected;
    public final String subtitle;
    public final N2.a_2 trailing;
    public final boolean enabled;
    public final N2.a_2 leading;
    public final List items;
    public final List extras;
    public final N2.c_2 onSelect;
    public final N2.a_2 onDismiss;
    public final N2.a_2 footer;

    /**
     * The final int parameter is accepted but not stored. The parameter order matches both the
     * field order and the renderPreview argument order, so all three must change together.
     */
    public OptionRowRenderer(String str, N2.c_2 function1, boolean z, String str2, N2.a_2 function0, boolean z2, N2.a_2 function02, List list, List list2, N2.c_2 function12, N2.a_2 function03, N2.a_2 function04, int i) {
        this.title = str;
        this.onClick = function1;
        this.selected = z;
        this.subtitle = str2;
        this.trailing = function0;
        this.enabled = z2;
        this.leading = function02;
        this.items = list;
        this.extras = list2;
        this.onSelect = function12;
        this.onDismiss = function03;
        this.footer = function04;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        ((Number) obj2).intValue();
        int i = J.d_2.Y(806903809);
        String str = this.title;
        N2.c_2 function1 = this.onClick;
        boolean z = this.selected;
        String str2 = this.subtitle;
        N2.a_2 function0 = this.trailing;
        boolean z2 = this.enabled;
        N2.a_2 function02 = this.leading;
        List list = this.items;
        List list2 = this.extras;
        N2.c_2 function12 = this.onSelect;
        N2.a_2 function03 = this.onDismiss;
        N2.a_2 function04 = this.footer;
        HomeScreenKt.renderPreview(str, function1, z, str2, function0, z2, function02, list, list2, function12, function03, function04, composer, i);
        return A2.o_2.a;
    }
}
