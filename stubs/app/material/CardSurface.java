// Stand-in for androidx.compose.material3.SurfaceKt (clickable Surface) under a made-up name (see G.r2_2).
package app.material;

public class CardSurface extends G.r2_2 {

    public static void render(Object onClick, Object modifier, boolean enabled, Object shape, long color,
            long contentColor, float elevation, Object border, Object interactionSource, Object content,
            Object composer, int changed, int defaults) {
        b(onClick, modifier, enabled, shape, color, contentColor, elevation, border, interactionSource, content,
                composer, changed, defaults);
    }
}
