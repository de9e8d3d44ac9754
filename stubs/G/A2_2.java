// Stand-in for androidx.compose.material3.TextKt (the Text composables): records the text the screen shows.
package G;

import standin.ScreenRecord;

public class A2_2 {

    /** Text(String): text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, style. */
    public static void b(Object text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        if (text != null) {
            ScreenRecord.text(text.toString());
        }
    }

    /** Text(AnnotatedString): as b, with inlineContent and onTextLayout in place of the alignment. */
    public static void c(Object text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object inlineContent, Object onTextLayout, Object style, Object composer, int changed, int changed1,
            int defaults) {
        if (text != null) {
            ScreenRecord.text(text.toString());
        }
    }
}
