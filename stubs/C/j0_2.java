// Stand-in for androidx.compose.foundation.text.selection.SelectionContainerKt: runs the content.
package C;

public class j0_2 {

    /** SelectionContainer(modifier, content). */
    public static void c(Object modifier, Object content, Object composer, int changed) {
        standin.Content.run(content, composer);
    }
}
