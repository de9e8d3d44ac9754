// Stands in for kotlin.collections.AbstractList.IteratorImpl (obfuscated name; ctor(list)).
package B2;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class c_2 implements Iterator<Object> {
    private final List<?> list;
    public int a;

    public c_2(List<?> list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return a < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(a++);
    }
}
