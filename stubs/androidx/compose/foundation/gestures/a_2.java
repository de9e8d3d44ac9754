// Stand-in for androidx.compose.foundation.gestures.ScrollableKt (nothing scrolls here).
package androidx.compose.foundation.gestures;

public class a_2 {

    /** scrollable(modifier, state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior, interactionSource). */
    public static <T> T b(T modifier, Object state, Object orientation, Object overscrollEffect, boolean enabled,
            boolean reverseDirection, Object flingBehavior, Object interactionSource) {
        return modifier;
    }
}
