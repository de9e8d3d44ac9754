package app.ui;

/**
 * How an assistant screenshot is prepared before it is encoded: the quality mode it is logged
 * under and the requested scale (1 keeps the captured size).
 */
public final class ScreenshotOptions {
    public final String qualityMode;
    public final float scale;

    public ScreenshotOptions(String qualityMode, float scale) {
        this.qualityMode = qualityMode;
        this.scale = scale;
    }
}
