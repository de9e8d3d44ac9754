// Stands in for okio.Buffer.UnsafeCursor (made-up name) over a list of segments: seek(offset) moves to the
// segment holding offset and exposes it as data[start, end); past the end it returns -1 and clears data.
package app.bytes;

import java.util.List;

public final class ByteCursor {
    public final List<ByteSegment> segments;
    public ByteSegment segment;
    public long offset = -1L;
    public byte[] data;
    public int start = -1;
    public int end = -1;

    public ByteCursor(List<ByteSegment> segments) {
        this.segments = segments;
    }

    public int seek(long target) {
        long base = 0L;
        for (ByteSegment s : segments) {
            int size = s.limit - s.pos;
            if (target < base + size) {
                segment = s;
                offset = target;
                data = s.data;
                start = s.pos + (int) (target - base);
                end = s.limit;
                return end - start;
            }
            base += size;
        }
        segment = null;
        offset = target;
        data = null;
        start = -1;
        end = -1;
        return -1;
    }
}
