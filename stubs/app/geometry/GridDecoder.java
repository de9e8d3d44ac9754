// Stands in for com.google.zxing.common.detector.WhiteRectangleDetector (final in ZXing, so wrapped) over the grid's real matrix.
package app.geometry;

public class GridDecoder {
    public final com.google.zxing.common.detector.WhiteRectangleDetector detector;

    public GridDecoder(BitGrid image) throws GeometryException {
        try {
            this.detector = new com.google.zxing.common.detector.WhiteRectangleDetector(image.matrix);
        } catch (com.google.zxing.NotFoundException e) {
            throw new GeometryException();
        }
    }
}
