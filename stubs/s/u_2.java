// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance.
package s;

import androidx.compose.foundation.layout.LayoutWeightElement;

public class u_2 {
    public static final u_2 a = new layout.ColumnContentScope();

    /** weight(modifier, weight, fill). */
    public LayoutWeightElement a(Object modifier, float weight, boolean fill) {
        return new LayoutWeightElement(weight, fill);
    }

    /** weight(modifier, weight) on the given scope. */
    public static LayoutWeightElement b(Object scope, Object modifier, float weight) {
        return new LayoutWeightElement(weight, true);
    }

    /** align(modifier, alignment). */
    public <T> T align(T modifier, Object alignment) {
        return modifier;
    }
}
