// Stands in for com.google.zxing.common.PerspectiveTransform (its coefficients are private in ZXing, so a plain holder here).
package app.barcode.common;

public class PerspectiveTransform {
    public float xNumX;
    public float yNumX;
    public float xNumConst;
    public float xNumY;
    public float yNumY;
    public float yNumConst;
    public float xToDenom;
    public float yToDenom;
    public float denomConst;
}
