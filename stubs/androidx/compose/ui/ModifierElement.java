// Stand-in for the androidx.compose.ui modifier elements that only draw or lay out (draw-behind, clip, graphics layer, z-index): kept on the chain by kind and value; nothing draws them.
package androidx.compose.ui;

import java.util.Arrays;

public class ModifierElement implements Modifier.Element {
    public final String kind;
    public final Object[] values;

    public ModifierElement(String kind, Object... values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModifierElement && ((ModifierElement) other).kind.equals(kind)
                && Arrays.equals(((ModifierElement) other).values, values);
    }

    @Override
    public int hashCode() {
        return kind.hashCode() * 31 + Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return kind + Arrays.toString(values);
    }
}
