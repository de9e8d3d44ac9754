// Stands in for androidx.collection.MutableIntObjectMap (obfuscated name): a = metadata, b = keys, c = values; f(k) = get, i(k, v) = set, a() = clear.
package j;

import java.util.Arrays;

public class u_2 extends standin.ScatterSlots {
    public int[] b = new int[0];
    public Object[] c = new Object[0];

    private int find(int key) {
        for (int i = 0; i < size; i++) {
            if (b[i] == key) {
                return i;
            }
        }
        return -1;
    }

    public final Object f(int key) {
        int index = find(key);
        return index < 0 ? null : c[index];
    }

    public final void i(int key, Object value) {
        int index = find(key);
        if (index < 0) {
            index = takeSlot();
            b[index] = key;
        }
        c[index] = value;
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
        b[index] = 0;
        c[index] = null;
    }
}
