// Stand-in for androidx.compose.material3.ColorScheme under a made-up name (see G.Q_2); the colour scheme value is one of these.
package material;

public class ThemePalette extends app.theme.ColorScheme implements app.theme.ThemeColors {
    public final long emphasisText = q;
}
