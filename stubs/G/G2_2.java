// Stand-in for androidx.compose.material3.Typography (fields in declaration order).
package G;

import D0.L_2;

public class G2_2 {
    /** displayLarge. */
    public final L_2 a = style();
    /** displayMedium. */
    public final L_2 b = style();
    /** displaySmall. */
    public final L_2 c = style();
    /** headlineLarge. */
    public final L_2 d = style();
    /** headlineMedium. */
    public final L_2 e = style();
    /** headlineSmall. */
    public final L_2 f = style();
    /** titleLarge. */
    public final L_2 g = style();
    /** titleMedium. */
    public final L_2 h = style();
    /** titleSmall. */
    public final L_2 i = style();
    /** bodyLarge. */
    public final L_2 j = style();
    /** bodyMedium. */
    public final L_2 k = style();
    /** bodySmall. */
    public final L_2 l = style();
    /** labelLarge. */
    public final L_2 m = style();
    /** labelMedium. */
    public final L_2 n = style();
    /** labelSmall. */
    public final L_2 o = style();

    /** A style with every attribute unspecified (TextStyle.Default): text is not drawn here. */
    private static L_2 style() {
        return new L_2(new D0.D(null, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null),
                new D0.t_2(0, 0, 0L, null, null, null, 0, 0, null), null);
    }

    /** The R8-named getters the code calls: bodySmall, bodyMedium, titleMedium, labelSmall. */
    public L_2 a() {
        return l;
    }

    public L_2 b() {
        return k;
    }

    public L_2 c() {
        return h;
    }

    public L_2 d() {
        return o;
    }
}
