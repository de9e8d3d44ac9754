// Stand-in for androidx.compose.ui.graphics.Outline.Rectangle (R8 name).
package c0;

public final class I_2 extends K_2 {
    public final b0.d_2 a;

    public I_2(b0.d_2 rect) {
        this.a = rect;
    }
}
