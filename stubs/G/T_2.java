// Stand-in for androidx.compose.material3.ColorSchemeKt (LocalColorScheme).
package G;

public class T_2 {
    /** LocalColorScheme; the default colour scheme is the deepest of its names. */
    public static final J.W0_2 a = new J.W0_2((kotlin.jvm.functions.Function0<Object>) material.ThemePalette::new);

    /** LocalColorScheme.current. */
    static Object current(Object composer) {
        return ((androidx.compose.runtime.Composer) composer).k(a);
    }
}
