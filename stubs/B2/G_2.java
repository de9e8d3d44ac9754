// Stands in for kotlin.collections.ReversedListReadOnly (asReversed(); obfuscated, R8-merged name): a read-only
// view of a list in reverse order. Its iterator is a B2.F_2 that walks the list backwards through field b.
package B2;

import java.util.Iterator;
import java.util.List;

public class G_2 extends f_2 {
    private final List<?> list;

    public G_2(List<?> list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(list.size() - 1 - index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Iterator<Object> iterator() {
        return new F_2(list.listIterator(list.size()));
    }
}
