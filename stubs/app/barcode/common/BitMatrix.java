// Stands in for com.google.zxing.common.BitMatrix (final in ZXing, so wrapped): width, height, get(x, y), set(x, y) go to the real matrix.
package app.barcode.common;

public class BitMatrix {
    public final com.google.zxing.common.BitMatrix matrix;
    public final int width;
    public final int height;

    public BitMatrix(int width, int height) {
        this.matrix = new com.google.zxing.common.BitMatrix(width, height);
        this.width = width;
        this.height = height;
    }

    public final boolean get(int x, int y) {
        return matrix.get(x, y);
    }

    public final void set(int x, int y) {
        matrix.set(x, y);
    }
}
