// Stand-in for androidx.compose.material3.SwitchKt (R8 name): records a click that flips the value.
package androidx.compose.material3;

public class a_2 {

    /** Switch(checked, onCheckedChange, modifier, enabled, colors). */
    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Object composer, int changed, int defaults) {
        G.P_2.a(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults);
    }
}
