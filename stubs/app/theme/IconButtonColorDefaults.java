// Stand-in for androidx.compose.material3.IconButtonDefaults under a made-up name.
package app.theme;

public class IconButtonColorDefaults {
    public static final app.layout.ContentPadding contentPadding = new app.layout.ContentPadding(0f, 0f, 0f, 0f);

    /** iconButtonColors from the colour scheme: transparent container, current content colour. */
    public static IconButtonColorSet defaultColors(G.Q_2 colorScheme) {
        return new IconButtonColorSet(0L, colorScheme.s, 0L, colorScheme.s);
    }
}
