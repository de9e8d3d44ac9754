// Stand-in for androidx.compose.ui.layout.ScaleFactor under a made-up name.
package app.layout;

public final class ScaleFactor {
    public final float scaleX;
    public final float scaleY;

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
