// Stands in for the iterator of kotlin.collections.ReversedListReadOnly (obfuscated name; b = the delegate list
// iterator, which this one walks backwards).
package B2;

import java.util.Iterator;
import java.util.ListIterator;

public class F_2 implements Iterator<Object> {
    public final ListIterator<?> b;

    public F_2(ListIterator<?> b) {
        this.b = b;
    }

    @Override
    public boolean hasNext() {
        return b.hasPrevious();
    }

    @Override
    public Object next() {
        return b.previous();
    }
}
