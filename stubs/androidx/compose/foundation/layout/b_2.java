// Stand-in for androidx.compose.foundation.layout.PaddingKt / OffsetKt (R8 name): padding lays out nothing here.
package androidx.compose.foundation.layout;

public class b_2 {

    /** PaddingValues(horizontal, vertical), defaults by mask. */
    public static s.Y_2 a(float horizontal, int mask) {
        return new s.Y_2(horizontal, 0, horizontal, 0);
    }

    /** PaddingValues(start, top, end, bottom) with defaults by mask; here (start, top, mask) as called. */
    public static s.Y_2 c(float start, float top, int mask) {
        return new s.Y_2(start, top, 0, 0);
    }

    /** offset(x, y). */
    public static <T> T e(T modifier, float x, float y) {
        return modifier;
    }

    /** padding(PaddingValues). */
    public static <T> T f(T modifier, Object paddingValues) {
        return modifier;
    }

    /** padding(all). */
    public static <T> T g(T modifier, float all) {
        return modifier;
    }

    /** padding(horizontal, vertical). */
    public static <T> T h(T modifier, float horizontal, float vertical) {
        return modifier;
    }

    /** padding(horizontal, vertical), defaults by mask. */
    public static <T> T i(T modifier, float horizontal, float vertical, int mask) {
        return modifier;
    }

    /** padding(start, top, end, bottom). */
    public static <T> T j(T modifier, float start, float top, float end, float bottom) {
        return modifier;
    }

    /** padding(start, top, end, bottom), defaults by mask. */
    public static <T> T k(T modifier, float start, float top, float end, float bottom, int mask) {
        return modifier;
    }
}
