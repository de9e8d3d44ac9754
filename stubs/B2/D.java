// Stands in for kotlin.collections.IndexingIterator (obfuscated name; b = the underlying iterator).
package B2;

import java.util.Iterator;

public class D implements Iterator<Object> {
    public final Iterator<?> b;
    private int index;

    public D(Iterator<?> iterator) {
        this.b = iterator;
    }

    @Override
    public boolean hasNext() {
        return b.hasNext();
    }

    @Override
    public B_2 next() {
        return new B_2(index++, b.next());
    }
}
