// Stand-in for androidx.compose.ui.text.android.TextLayout under a made-up name: line and direction queries over an Android Layout.
package app.style;

import android.text.Layout;

public class LineLayout {
    public final Layout layout;

    public LineLayout(Layout layout) {
        this.layout = layout;
    }

    public int lineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    public int lineStart(int line) {
        return layout.getLineStart(line);
    }

    public int lineEnd(int line, boolean visibleEnd) {
        return visibleEnd ? layout.getLineVisibleEnd(line) : layout.getLineEnd(line);
    }

    public boolean directionAt(int offset) {
        return layout.isRtlCharAt(offset);
    }

    public boolean paragraphDirectionAt(int offset) {
        return layout.getParagraphDirection(lineForOffset(offset)) == Layout.DIR_RIGHT_TO_LEFT;
    }
}
