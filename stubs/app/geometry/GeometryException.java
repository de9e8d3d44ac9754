// Stands in for com.google.zxing.NotFoundException (another name of it); the members are in app.barcode.MatrixException.
package app.geometry;

public class GeometryException extends app.barcode.MatrixException {
}
