// Stand-in for androidx.compose.ui.Alignment.Companion under a made-up name (see V.b_2).
package app.jobs;

public class Alignment extends V.b_2 {
    public static final V.i_2 Center = e;
    public static final V.i_2 center = e;
    public static final V.i_2 boxAlignment = a;
    public static final V.h_2 Top = m;
    public static final V.h_2 CenterVertically = n;
    public static final V.h_2 centerVertically = n;
    public static final V.g_2 Start = p;
    public static final V.g_2 start = p;
    public static final V.g_2 columnAlignment = p;
    public static final V.g_2 centerHorizontally = q;
}
