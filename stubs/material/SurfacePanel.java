// Stand-in for androidx.compose.material3.SurfaceKt under a made-up name (see G.r2_2).
package material;

public class SurfacePanel extends G.r2_2 {

    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Object composer, int changed, int defaults) {
        a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed,
                defaults);
    }
}
