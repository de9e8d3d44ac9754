// Stands in for com.google.zxing.ResultPoint: extends it and shows its coordinates as x and y.
package app.geometry;

public class Vec2 extends com.google.zxing.ResultPoint {
    public final float x;
    public final float y;

    public Vec2(float x, float y) {
        super(x, y);
        this.x = x;
        this.y = y;
    }
}
