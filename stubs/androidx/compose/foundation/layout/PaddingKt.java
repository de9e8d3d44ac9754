// Stand-in for androidx.compose.foundation.layout.PaddingKt under its real name (members in b_2).
package androidx.compose.foundation.layout;

public class PaddingKt extends b_2 {

    public static <T> T padding(T modifier, float all) {
        return modifier;
    }

    public static <T> T padding(T modifier, float horizontal, float vertical) {
        return modifier;
    }

    public static <T> T padding(T modifier, float horizontal, float vertical, int mask) {
        return modifier;
    }

    public static <T> T padding(T modifier, Object paddingValues) {
        return modifier;
    }
}
