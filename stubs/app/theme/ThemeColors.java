// Stand-in for material3 Typography/ColorScheme under a made-up name (see material.ThemeColors).
package app.theme;

public interface ThemeColors extends app.material.ThemeColors {
}
