// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (DefaultFillType) under a made-up name (see i0.G_2).
package app.icons;

public class IconDefaults {
    public static final int defaultFillType = i0.G_2.a;
}
