// Stand-in for the material3 Button/Divider facade under a made-up name (see G.w0).
package material;

public class DividerKt extends Buttons {

    public static void wideButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, Object composer, int changed, int defaults) {
        h(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }
}
