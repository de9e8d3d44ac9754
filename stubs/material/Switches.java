// Stand-in for androidx.compose.material3.SwitchKt under a made-up name (see G.P_2).
package material;

public class Switches extends G.P_2 {

    public static void toggle(boolean checked, Object onCheckedChange, Object modifier, boolean enabled,
            Object colors, Object composer, int changed, int defaults) {
        a(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults);
    }
}
