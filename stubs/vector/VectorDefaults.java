// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (DefaultFillType) under a made-up name (see i0.G_2).
package vector;

public class VectorDefaults {
    public static final int FILL_TYPE = i0.G_2.a;
}
