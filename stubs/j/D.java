// Stands in for androidx.collection.MutableScatterMap (obfuscated name): a = metadata, b = keys, c = values; a() = clear, e(key) = get.
package j;

import java.util.Arrays;
import java.util.Objects;

public class D extends standin.ScatterSlots {
    public Object[] b = new Object[0];
    public Object[] c = new Object[0];

    private int find(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(b[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public final Object e(Object key) {
        int index = find(key);
        return index < 0 ? null : c[index];
    }

    public final void set(Object key, Object value) {
        int index = find(key);
        if (index < 0) {
            index = takeSlot();
            b[index] = key;
        }
        c[index] = value;
    }

    public final Object remove(Object key) {
        int index = find(key);
        if (index < 0) {
            return null;
        }
        Object old = c[index];
        removeSlot(index);
        return old;
    }

    public final void a() {
        clearSlots();
    }

    @Override
    protected void resize(int newCapacity) {
        b = Arrays.copyOf(b, newCapacity);
        c = Arrays.copyOf(c, newCapacity);
    }

    @Override
    protected void moveSlot(int from, int to) {
        b[to] = b[from];
        c[to] = c[from];
    }

    @Override
    protected void clearSlot(int index) {
        b[index] = null;
        c[index] = null;
    }
}
