// Stands in for androidx.compose.ui.text WordIterator / PartialGapBuffer (readable alias merged by the build;
// plain stand-in): a text with a java.text.BreakIterator over it.
package app.text.segment;

public class BoundaryIterator {
    public final CharSequence text;
    public final Object iterator;

    public BoundaryIterator(CharSequence text, Object iterator) {
        this.text = text;
        this.iterator = iterator;
    }

    public final void checkOffset(int offset) {
        if (offset < 0 || offset > text.length()) {
            throw new IllegalArgumentException("Invalid offset: " + offset + ". Valid range is [0 , " + text.length() + "]");
        }
    }

    public final int length() {
        return text.length();
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
