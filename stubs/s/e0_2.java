// Stand-in for androidx.compose.foundation.layout.RowScopeInstance.
package s;

import androidx.compose.foundation.layout.LayoutWeightElement;

public class e0_2 {

    /** Modifier.weight(1f) (an R8 outline). */
    public static LayoutWeightElement a() {
        return new LayoutWeightElement(1f, true);
    }
}
