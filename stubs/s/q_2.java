// Stand-in for androidx.compose.foundation.layout.BoxScope.
package s;

public interface q_2 {
    /** align(modifier, alignment). */
    default <T> T a(T modifier, Object alignment) {
        return modifier;
    }

    /** maxWidth (BoxWithConstraintsScope), in dp: nothing is measured here, so a phone's usual width. */
    default float a() {
        return 360f;
    }

    /** matchParentSize(modifier). */
    default <T> T b(T modifier) {
        return modifier;
    }
}
