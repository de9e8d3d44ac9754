// Stand-in for androidx.compose.material3.TypographyKt (LocalTypography).
package G;

public class H2_2 {
    /** LocalTypography; the default typography is the deepest of its names. */
    public static final J.W0_2 a = new J.W0_2((kotlin.jvm.functions.Function0<Object>) material.TextStyles::new);

    /** LocalTypography.current. */
    static Object current(Object composer) {
        return ((androidx.compose.runtime.Composer) composer).k(a);
    }
}
