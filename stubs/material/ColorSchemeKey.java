// Stand-in for androidx.compose.material3.ColorSchemeKt (LocalColorScheme) under a made-up name (see G.T_2).
package material;

public class ColorSchemeKey extends G.T_2 {
    public static final J.W0_2 INSTANCE = a;
    public static final J.W0_2 LOCAL = a;
    public static final J.W0_2 key = a;
    public static final J.W0_2 local = a;
}
