// Stands in for kotlin.collections.builders.ListBuilder (obfuscated name; b = length, c = read-only, d = Empty,
// f() = checkIsMutable, a() = size).
package C2;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class c_2 extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final c_2 d = new c_2(0);

    static {
        d.c = true;
    }

    private final ArrayList<Object> items;
    public int b;
    public boolean c;

    public c_2(int initialCapacity) {
        this.items = new ArrayList<>(initialCapacity);
    }

    public c_2() {
        this(10);
    }

    public final void f() {
        if (c) {
            throw new UnsupportedOperationException();
        }
    }

    public final int a() {
        return b;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return b;
    }

    @Override
    public Object set(int index, Object element) {
        f();
        return items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        f();
        items.add(index, element);
        b = items.size();
        modCount++;
    }

    @Override
    public java.util.Iterator<Object> iterator() {
        return listIterator(0);
    }

    @Override
    public java.util.ListIterator<Object> listIterator(int index) {
        return new a_2(super.listIterator(index));
    }

    @Override
    public Object remove(int index) {
        f();
        Object removed = items.remove(index);
        b = items.size();
        modCount++;
        return removed;
    }
}
