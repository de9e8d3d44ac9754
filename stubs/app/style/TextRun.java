// Stand-in for androidx.compose.ui.text.ParagraphInfo under a made-up name: a paragraph's character, line and pixel spans.
package app.style;

public class TextRun {
    public final int startOffset;
    public final int endOffset;
    public final int startPos;
    public final int endPos;
    public final float startPx;
    public final float endPx;

    public TextRun(int startOffset, int endOffset, int startPos, int endPos, float startPx, float endPx) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startPos = startPos;
        this.endPos = endPos;
        this.startPx = startPx;
        this.endPx = endPx;
    }
}
