// Stands in for okio.Segment (made-up name): one chunk of a buffer.
package app.bytes;

public final class ByteSegment {
    public final byte[] data;
    public int pos;
    public int limit;

    public ByteSegment(byte[] data, int pos, int limit) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
    }
}
