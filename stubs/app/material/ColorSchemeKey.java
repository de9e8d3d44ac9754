// Stand-in for androidx.compose.material3 LocalTypography/LocalColorScheme under a made-up name (see material.ColorSchemeKey).
package app.material;

public class ColorSchemeKey extends material.ColorSchemeKey {
    public static final J.W0_2 current = a;
}
