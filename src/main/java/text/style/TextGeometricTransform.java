/*
 * Immutable horizontal scale and skew pair for text, with Identity as the instance of scale 1.0
 * and skew 0.0.
 */
package text.style;

public final class TextGeometricTransform {

    public static final TextGeometricTransform Identity = new TextGeometricTransform(1.0f, 0.0f);

    public final float scaleX;
    public final float skewX;

    /**
     * Both values are stored as given; no range is enforced.
     */
    public TextGeometricTransform(float scaleX, float skewX) {
        super();
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform that = (TextGeometricTransform) other;
        if (this.scaleX != that.scaleX) {
            return false;
        }
        if (this.skewX != that.skewX) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is Float.hashCode(scaleX) * 31 + Float.hashCode(skewX); for Identity, 1065353216 *
        // 31 overflows to -1333788672, and a skewX of 0.0f adds 0.
        int result = Float.hashCode(this.scaleX);
        return Float.hashCode(this.skewX) + (result * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextGeometricTransform(scaleX=");
        sb.append(this.scaleX);
        sb.append(", skewX=");
        sb.append(this.skewX);
        sb.append(')');
        return sb.toString();
    }
}
