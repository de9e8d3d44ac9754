// Stand-in for androidx.compose.foundation.layout.SizeKt (R8 name): size modifiers, which lay out nothing here.
package androidx.compose.foundation.layout;

public class c_2 {

    /** FillWholeMaxSize. */
    public static final FillElement c = new FillElement();

    /** fillMaxHeight(fraction). */
    public static <T> T b(T modifier, float fraction) {
        return modifier;
    }

    /** fillMaxSize(). */
    public static <T> T c(T modifier) {
        return modifier;
    }

    /** fillMaxWidth(fraction). */
    public static <T> T d(T modifier, float fraction) {
        return modifier;
    }

    /** fillMaxHeight(). */
    public static <T> T e(T modifier) {
        return modifier;
    }

    /** height(dp). */
    public static <T> T f(T modifier, float height) {
        return modifier;
    }

    /** heightIn(min, max), defaults by mask. */
    public static <T> T h(T modifier, float min, float max, int mask) {
        return modifier;
    }

    /** size(dp). */
    public static <T> T l(T modifier, float size) {
        return modifier;
    }

    /** width(dp). */
    public static <T> T p(T modifier, float width) {
        return modifier;
    }

    /** widthIn(min, max), defaults by mask. */
    public static <T> T q(T modifier, float min, float max, int mask) {
        return modifier;
    }

    /** requiredHeight/size(dp). */
    public static <T> T s(T modifier, float size) {
        return modifier;
    }
}
