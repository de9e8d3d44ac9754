// Stand-in for androidx.compose.ui.text.AnnotatedString.Builder under a made-up name: text, the open-style stack (styles) and all annotation ranges.
package app.style;

import java.util.ArrayList;
import java.util.List;

public class AnnotatedStringBuilder {
    public final StringBuilder text = new StringBuilder(16);
    public final ArrayList<AnnotationRange> styles = new ArrayList<>();
    public final ArrayList<AnnotationRange> ranges = new ArrayList<>();

    public void append(String value) {
        text.append(value);
    }

    /** Closes the innermost open range at the current end of the text. */
    public void pop() {
        if (styles.isEmpty()) {
            throw new IllegalStateException("Nothing to pop.");
        }
        styles.remove(styles.size() - 1).end = text.length();
    }

    public AnnotatedString toAnnotatedString() {
        List<D0.d_2> annotations = new ArrayList<>();
        for (AnnotationRange range : ranges) {
            int end = range.end == Integer.MIN_VALUE ? text.length() : range.end;
            annotations.add(new D0.d_2(range.item, range.start, end, range.tag));
        }
        return new AnnotatedString(text.toString(), annotations, 0);
    }
}
