// Stand-in for androidx.compose.ui.text.Placeholder under a made-up name: width and height (text units).
package app.style;

public final class TextUnits {
    public final long width;
    public final long height;

    public TextUnits(long width, long height) {
        this.width = width;
        this.height = height;
    }
}
