// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under a made-up name (see app.layout.LayoutLink): getPackedSize is the size (width high, height low); nothing is placed here.
package app.coordinates;

public class LayoutLink extends app.layout.LayoutLink {
    public long getPackedSize() {
        return 0L;
    }
}
