// Stand-in for androidx.compose.material3.SurfaceKt: runs the content; a clickable Surface records its click first.
package G;

public class r2_2 {

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Object composer, int changed, int defaults) {
        standin.Content.run(content, composer);
    }

    /** Surface(onClick, modifier, enabled, shape, color, contentColor, elevation, border, interactionSource, content). */
    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, long color, long contentColor,
            float elevation, Object border, Object interactionSource, Object content, Object composer, int changed,
            int defaults) {
        standin.ScreenRecord.click(onClick);
        standin.Content.run(content, composer);
    }
}
