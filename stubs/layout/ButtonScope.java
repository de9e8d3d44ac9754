// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under a made-up name (see s.e0_2).
package layout;

import androidx.compose.foundation.layout.LayoutWeightElement;

public class ButtonScope extends s.e0_2 {

    public static LayoutWeightElement fill() {
        return a();
    }

    public static LayoutWeightElement fillWeight() {
        return a();
    }

    public static LayoutWeightElement weighted() {
        return a();
    }
}
