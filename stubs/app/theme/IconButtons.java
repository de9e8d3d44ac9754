// Stand-in for androidx.compose.material3.IconButtonKt under a made-up name (see G.w0).
package app.theme;

public class IconButtons extends app.material.MaterialComponents {

    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object interactionSource, Object content, Object composer, int changed, int defaults) {
        h(onClick, modifier, enabled, shape, colors, interactionSource, content, composer, changed, defaults);
    }
}
