// Stand-in for the material3 Button/Card facade under a made-up name (see G.w0).
package app.material;

public class MaterialComponents extends app.material.DividerKt {

    public static void card(Object modifier, Object shape, Object colors, Object elevation, Object border,
            Object content, Object composer, int changed, int defaults) {
        c(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    public static G.F_2 cardColors(long containerColor, long contentColor, Object composer, int changed,
            int defaults) {
        return i(containerColor, contentColor, composer, changed, defaults);
    }

    public static G.G_2 cardElevation(float defaultElevation, int mask) {
        return j(defaultElevation, mask);
    }
}
