// Stand-in for androidx.compose.ui.Alignment.Companion (R8 name): the alignment constants (letters read from the call sites).
package V;

import androidx.compose.ui.BiasAlignment;

public class b_2 {
    /** TopStart. */
    public static final i_2 a = new BiasAlignment(-1f, -1f);
    /** TopCenter. */
    public static final i_2 b = new BiasAlignment(0f, -1f);
    /** TopEnd. */
    public static final i_2 c = new BiasAlignment(1f, -1f);
    /** CenterStart. */
    public static final i_2 d = new BiasAlignment(-1f, 0f);
    /** Center. */
    public static final i_2 e = new BiasAlignment(0f, 0f);
    /** CenterEnd. */
    public static final i_2 g = new BiasAlignment(1f, 0f);
    /** BottomEnd. */
    public static final i_2 l = new BiasAlignment(1f, 1f);
    /** Top. */
    public static final h_2 m = new BiasAlignment.Vertical(-1f);
    /** CenterVertically. */
    public static final h_2 n = new BiasAlignment.Vertical(0f);
    /** Bottom. */
    public static final h_2 o = new BiasAlignment.Vertical(1f);
    /** Start. */
    public static final g_2 p = new BiasAlignment.Horizontal(-1f);
    /** CenterHorizontally. */
    public static final g_2 q = new BiasAlignment.Horizontal(0f);
}
