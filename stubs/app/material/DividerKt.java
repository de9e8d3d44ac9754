// Stand-in for androidx.compose.material3.DividerKt under a made-up name (see G.w0).
package app.material;

public class DividerKt extends material.DividerKt {

    public static void horizontalDivider(Object modifier, float thickness, long color, Object composer, int changed,
            int defaults) {
        d(modifier, thickness, color, composer, changed, defaults);
    }
}
