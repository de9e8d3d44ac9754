/*
 * Read-only window over a c_2 list: it stores the source, a start offset and a size, and maps
 * index i to source index offset + i. A nested subList builds a new window directly on the
 * original source rather than wrapping this one.
 */
package util.collections;

import B2.f_2;
import N.c_2;
import app.account2.d_2;

import java.util.List;

public final class OffsetSubList extends f_2 {
    public final c_2 source;

    public final int offset;
    public final int size;

    public OffsetSubList(c_2 source, int fromIndex, int toIndex) {
        super(0);
        this.source = source;
        this.offset = fromIndex;
        d_2.i(fromIndex, toIndex, source.a());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int a() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        d_2.g(i, this.size);
        // Example: with offset 3, get(2) reads source index 5.
        return this.source.get(this.offset + i);
    }

    @Override
    public final List subList(int from, int to) {
        d_2.i(from, to, this.size);
        int offset = this.offset;
        // Example: a window at offset 3 asked for subList(1, 4) becomes source range 4 to 7.
        return new OffsetSubList(this.source, from + offset, offset + to);
    }
}
