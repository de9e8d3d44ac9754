// Stand-in for androidx.compose.material3.ColorScheme under a made-up name (see G.Q_2).
package app.material;

public class ColorScheme extends material.ColorScheme {
    public final long cardBackground = p;
    public final long secondaryText = s;
    public final long surface = p;
}
