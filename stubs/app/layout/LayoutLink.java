// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under a made-up name; nothing is placed here.
package app.layout;

public class LayoutLink {
    /** localToRoot(offset). */
    public long toLocal(long offset) {
        return offset;
    }
}
