// Stand-in for androidx.compose.ui.unit.fontscaling.LinearFontScaleConverter (R8 name).
package P0;

public final class l_2 {
    public final float a;

    public l_2(float fontScale) {
        this.a = fontScale;
    }
}
