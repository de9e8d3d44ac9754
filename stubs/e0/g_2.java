// Stand-in for androidx.compose.ui.graphics.drawscope.Fill (R8 name): a is the object.
package e0;

public final class g_2 extends e_2 {
    public static final g_2 a = new g_2();
}
