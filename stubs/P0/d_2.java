// Stand-in for androidx.compose.ui.unit.DensityWithConverter (R8 name): density, font scale and the font scale converter.
package P0;

public final class d_2 implements b_2 {
    public final float a;
    public final float b;
    public final Object c;

    public d_2(float density, float fontScale, Object converter) {
        this.a = density;
        this.b = fontScale;
        this.c = converter;
    }

    @Override
    public float c() {
        return a;
    }

    @Override
    public float q() {
        return b;
    }
}
