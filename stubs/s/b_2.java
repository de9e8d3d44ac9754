// Stand-in for androidx.compose.foundation.layout.SpacerKt plus the Box and window-insets helpers R8 merged into it.
package s;

public class b_2 {

    /** Spacer(modifier): takes room, shows nothing. */
    public static void b(Object composer, Object modifier) {
    }

    /** Box(modifier, contentAlignment, content): runs the content in the box scope. */
    public static void a(Object modifier, Object contentAlignment, Object content, Object composer, int changed) {
        standin.Content.run(content, androidx.compose.foundation.layout.a_2.a, composer);
    }

    /** navigationBarsPadding(modifier). */
    public static <T> T h(T modifier) {
        return modifier;
    }

    /** systemBarsPadding(modifier). */
    public static <T> T j(T modifier) {
        return modifier;
    }
}
