// Stand-in for androidx.compose.ui.text.style.TextForegroundStyle under the code's name: a() = alpha, b() = color, c() = brush.
package text.style;

public interface TextForegroundStyle {
    float a();

    long b();

    c0.r_2 c();
}
