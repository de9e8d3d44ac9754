// Stand-in for androidx.compose.material3.TypographyKt (LocalTypography) under a made-up name (see G.H2_2).
package material;

public class TypographyLocal extends G.H2_2 {
    public static final J.W0_2 INSTANCE = a;
    public static final J.W0_2 LOCAL = a;
    public static final J.W0_2 key = a;
    public static final J.W0_2 local = a;
}
