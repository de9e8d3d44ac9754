// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (R8 name): a is DefaultFillType (NonZero).
package i0;

public class G_2 {
    public static final int a = 0;
}
