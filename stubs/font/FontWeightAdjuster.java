// Stand-in for androidx.compose.ui.text.font.AndroidFontResolveInterceptor under a made-up name: the font weight adjustment.
package font;

public class FontWeightAdjuster {
    public final int fontWeightAdjustment;

    public FontWeightAdjuster(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }
}
