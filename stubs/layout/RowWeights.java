// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under a made-up name (see s.e0_2).
package layout;

import androidx.compose.foundation.layout.LayoutWeightElement;

public class RowWeights extends app.layout.ButtonScope {

    public static LayoutWeightElement weight() {
        return a();
    }

    public static LayoutWeightElement weightModifier() {
        return a();
    }
}
