// Stand-in for androidx.compose.material3.IconKt under a made-up name (see G.l0_2).
package material;

public class IconView extends Icon {

    public static void fromVector(Object imageVector, String contentDescription, Object modifier, long tint,
            Object composer, int changed, int defaults) {
        b(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void render(Object imageVector, String contentDescription, Object modifier, long tint,
            Object composer, int changed, int defaults) {
        b(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** Icon(painter, contentDescription, modifier, tint). */
    public static void fromPainter(Object painter, String contentDescription, Object modifier, long tint,
            Object composer, int changed) {
    }
}
