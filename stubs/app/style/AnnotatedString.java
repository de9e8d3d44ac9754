// Stand-in for androidx.compose.ui.text.AnnotatedString under a made-up name (see D0.f_2).
package app.style;

import java.util.List;

public class AnnotatedString extends D0.f_2 {
    /** getText(): the plain text (same as a). */
    public final String text;

    public AnnotatedString(String text, List<D0.d_2> annotations, int mask) {
        super(text, annotations, mask);
        this.text = a;
    }

    @Override
    public AnnotatedString subSequence(int start, int end) {
        return new AnnotatedString(a.substring(start, end), rangesWithin(start, end), 0);
    }
}
