// Stands in for com.google.zxing.common.BitMatrix (another name of it); the members are in app.barcode.common.BitMatrix.
package app.geometry;

public class BitGrid extends app.barcode.common.BitMatrix {
    public BitGrid(int width, int height) {
        super(width, height);
    }
}
