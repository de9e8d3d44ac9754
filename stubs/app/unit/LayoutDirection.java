// Stand-in for androidx.compose.ui.unit.LayoutDirection under a made-up name (see P0.k_2, which implements it).
package app.unit;

public interface LayoutDirection {
    LayoutDirection Ltr = P0.k_2.Ltr;
    LayoutDirection Rtl = P0.k_2.Rtl;
}
