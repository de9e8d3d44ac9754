// Stand-in for androidx.compose.material3 LocalTypography/LocalColorScheme under a made-up name (see app.material.ColorSchemeKey).
package app.theme;

public class ColorSchemeKey extends app.material.ColorSchemeKey {
}
