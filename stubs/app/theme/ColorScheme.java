// Stand-in for androidx.compose.material3.ColorScheme under a made-up name (see G.Q_2).
package app.theme;

public class ColorScheme extends app.material.ColorScheme {
}
