// Stand-in for androidx.compose.material3 FloatingActionButton/IconButton (R8 name): records the click, runs the content.
package G;

public class q_2 {

    /** (onClick, modifier, content, enabled, colors, interactionSource). */
    public static void b(Object onClick, Object modifier, Object content, boolean enabled, Object colors,
            Object interactionSource, Object composer, int changed) {
        standin.ScreenRecord.click(onClick);
        standin.Content.run(content, composer);
    }
}
