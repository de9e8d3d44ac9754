// Stands in for com.google.zxing.NotFoundException (final in ZXing, so a plain exception here): create() = getNotFoundInstance.
package app.barcode;

public class MatrixException extends Exception {
    public MatrixException() {
    }

    public static MatrixException create() {
        return new MatrixException();
    }
}
