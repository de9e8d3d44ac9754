// Stand-in for androidx.compose.material3 LocalTypography/LocalColorScheme under a made-up name (see material.TypographyLocal).
package app.material;

public class TypographyLocal extends material.TypographyLocal {
    public static final J.W0_2 current = a;
}
