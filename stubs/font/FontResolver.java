// Stand-in for androidx.compose.ui.text.font.FontFamilyResolverImpl under a made-up name: the platform font loader and the resolve interceptor.
package font;

public class FontResolver {
    public final Object platformFontLoader;
    public final FontWeightAdjuster interceptor;

    public FontResolver(Object platformFontLoader, FontWeightAdjuster interceptor) {
        this.platformFontLoader = platformFontLoader;
        this.interceptor = interceptor;
    }
}
