// Stands in for ZXing's pdf417 decoder BoundingBox (package-private in ZXing): minY, maxY; the copy constructor.
package app.signal;

public class SampleRange {
    public final int minY;
    public final int maxY;

    public SampleRange(SampleRange other) {
        this.minY = other.minY;
        this.maxY = other.maxY;
    }
}
