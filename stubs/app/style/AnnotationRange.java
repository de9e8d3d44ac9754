// Stand-in for androidx.compose.ui.text.AnnotatedString.Builder.MutableRange under a made-up name: an item from start to end (open while end is Integer.MIN_VALUE).
package app.style;

public final class AnnotationRange {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    /** MutableRange(item, start, end) with defaults by mask (4: the range is still open). */
    public AnnotationRange(Object item, int start, int end, int mask) {
        this.item = item;
        this.start = start;
        this.end = (mask & 4) != 0 ? Integer.MIN_VALUE : end;
        this.tag = "androidx.compose.foundation.text.inlineContent";
    }
}
