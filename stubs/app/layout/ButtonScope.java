// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under a made-up name (see s.e0_2).
package app.layout;

import androidx.compose.foundation.layout.LayoutWeightElement;

public class ButtonScope extends layout.ButtonScope {

    public static LayoutWeightElement defaultModifier() {
        return a();
    }

    public static LayoutWeightElement fillMaxSize() {
        return a();
    }

    public static LayoutWeightElement fillModifier() {
        return a();
    }
}
