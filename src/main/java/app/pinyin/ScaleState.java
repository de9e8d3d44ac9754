/*
 * Mutable press and drag state that keeps a radius fixed at construction.
 */
package app.pinyin;

public final class ScaleState {
    public boolean pressed;
    public float dragX;
    public float dragY;
    public final float radius;

    public ScaleState(float radius) {
        this.radius = radius;
    }
}
