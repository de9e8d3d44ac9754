// Stand-in for androidx.compose.ui.text.platform.AndroidParagraphIntrinsics (R8 name): the text, its style, spans and placeholders, fonts and density.
package L0;

import java.util.List;

public final class c_2 {
    public final String a;
    public final D0.L_2 b;
    public final List<?> c;
    public final List<?> d;
    public final I0.d_2 e;
    public final P0.b_2 f;

    public c_2(String text, D0.L_2 style, List<?> spanStyles, List<?> placeholders, I0.d_2 fontFamilyResolver,
            P0.b_2 density) {
        this.a = text;
        this.b = style;
        this.c = spanStyles;
        this.d = placeholders;
        this.e = fontFamilyResolver;
        this.f = density;
    }
}
