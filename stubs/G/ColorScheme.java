// Stand-in for androidx.compose.material3.ColorScheme under a made-up name (see G.Q_2).
package G;

public class ColorScheme extends Q_2 {
}
