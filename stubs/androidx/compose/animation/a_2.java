// Stand-in for androidx.compose.animation.AnimatedVisibilityKt: shows the content while visible, without animation.
package androidx.compose.animation;

public class a_2 {

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void c(boolean visible, Object modifier, Object enter, Object exit, String label, Object content,
            Object composer, int changed) {
        if (visible) {
            standin.Content.run(content, new animation.AnimatedScope(), composer);
        }
    }
}
