// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (DefaultFillType) under a made-up name (see i0.G_2).
package app.vector;

public class IconDefaults {
    public static final int defaultTint = i0.G_2.a;
}
