// Stand-in for androidx.compose.ui.Alignment.Companion under a made-up name (see V.b_2).
package ui;

import androidx.compose.ui.BiasAlignment;

public class Alignments extends V.b_2 {
    public static final V.i_2 topStart = a;
    public static final V.i_2 centerStart = d;
    public static final V.i_2 center = e;
    public static final V.i_2 centerEnd = g;
    public static final V.i_2 bottomCenter = new BiasAlignment(0f, 1f);
    public static final V.h_2 centerVertically = n;
    public static final V.h_2 bottom = o;
    public static final V.g_2 start = p;
    public static final V.g_2 end = new BiasAlignment.Horizontal(1f);
}
