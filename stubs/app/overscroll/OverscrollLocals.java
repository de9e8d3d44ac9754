// Stand-in for androidx.compose.foundation LocalOverscrollConfiguration under a made-up name.
package app.overscroll;

public class OverscrollLocals {
    /** LocalOverscrollConfiguration; its default glow colour is 0xFF666666. */
    public static final J.W0_2 localConfig = new J.W0_2(
            (kotlin.jvm.functions.Function0<Object>) () -> new OverscrollConfig(0xFF666666L << 32));
}
