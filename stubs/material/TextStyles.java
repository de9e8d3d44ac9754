// Stand-in for androidx.compose.material3.Typography under a made-up name (see G.G2_2); the typography value is one of these.
package material;

import D0.L_2;

public class TextStyles extends Typography implements app.theme.ThemeColors {
    public final L_2 titleStyle = h;
    public final L_2 subtitleStyle = l;
    public final L_2 captionStyle = l;
    public final L_2 headlineStyle = f;
}
