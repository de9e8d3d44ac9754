// Stand-in for androidx.compose.foundation.layout.SizeKt under its real name (members in c_2).
package androidx.compose.foundation.layout;

public class SizeKt extends c_2 {

    public static final FillElement FillWholeMaxSize = c;

    public static <T> T fillMaxHeight(T modifier, float fraction) {
        return modifier;
    }

    public static <T> T fillMaxWidth(T modifier, float fraction) {
        return modifier;
    }

    public static <T> T height(T modifier, float height) {
        return modifier;
    }

    public static <T> T size(T modifier, float size) {
        return modifier;
    }

    public static <T> T width(T modifier, float width) {
        return modifier;
    }
}
