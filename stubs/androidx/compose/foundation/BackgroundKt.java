// Stand-in for androidx.compose.foundation.BackgroundKt under its real name (see a_2).
package androidx.compose.foundation;

public class BackgroundKt extends a_2 {

    public static <T> T background(T modifier, long color, Object shape) {
        return modifier;
    }

    public static <T> T background(T modifier, Object brush) {
        return modifier;
    }
}
