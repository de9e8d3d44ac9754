/*
 * Two-argument callback that casts its first argument to a composer and calls
 * AppActions.showItemPreview with the stored string and list; both kind branches make the same
 * call.
 */
package app.ui;

import java.util.List;

public final class ProviderSyncEffect implements N2.e_2 {
    public final int kind;
    public final String $apps;
    public final List $assistantMemories$inlined;

    public ProviderSyncEffect(String str, List list, int i, int i2) {
        // kind only picks the branch in h, and both branches act the same.
        this.kind = i2;
        this.$apps = str;
        this.$assistantMemories$inlined = list;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        switch (this.kind) {
            case 0:
                AppActions.showItemPreview(this.$apps, this.$assistantMemories$inlined, composer, J.d_2.Y(7));
                return A2.o_2.a;
            default:
                AppActions.showItemPreview(this.$apps, this.$assistantMemories$inlined, composer, J.d_2.Y(7));
                return A2.o_2.a;
        }
    }
}
