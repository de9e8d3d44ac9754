// Stand-in for androidx.compose.material3.ColorScheme under a made-up name (see G.Q_2).
package material;

public class ColorScheme extends G.ColorScheme {
    public final long onSurface = q;
    public final long onSurfaceVariant = s;
    public final long highlight = a;
    public final long iconTint = s;
    public final long mutedText = s;
    public final long navigationTint = q;
}
