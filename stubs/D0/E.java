// Stand-in for androidx.compose.ui.text.SpanStyleKt (R8 name): the span style defaults.
package D0;

public class E {
    /** DefaultFontSize (14.sp). */
    public static final long a_4 = 0x100000000L | Float.floatToRawIntBits(14f);
    /** DefaultLetterSpacing (0.sp). */
    public static final long b = 0x100000000L;
    /** DefaultBackgroundColor (Transparent). */
    public static final long c = c0.w_2.f;
    /** DefaultColor as a foreground style (Black). */
    public static final Object d = new c0.w_2(c0.w_2.b);
}
