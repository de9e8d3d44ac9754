/*
 * Finds character boundaries with a BreakIterator over a String snapshot of the text, so later
 * edits are not seen. X returns the boundary following offset, and a0 returns the one preceding
 * it.
 */
package app.text.segment;

import java.text.BreakIterator;

public final class BreakIteratorSegmenter extends Q2.a_2 {
    public final BreakIterator iterator;

    public BreakIteratorSegmenter(CharSequence text) {
        BreakIterator breakIterator = BreakIterator.getCharacterInstance();
        breakIterator.setText(text.toString());
        this.iterator = breakIterator;
    }

    @Override
    public final int X(int offset) {
        return iterator.following(offset);
    }

    @Override
    public final int a0(int offset) {
        return iterator.preceding(offset);
    }
}
