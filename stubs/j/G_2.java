// Stands in for androidx.collection.MutableScatterSet (obfuscated name): a = metadata, b = elements; a(x) = add, b() = clear, c(x) = contains, g() = isEmpty.
package j;

import java.util.Arrays;
import java.util.Objects;

public class G_2 extends standin.ScatterSlots {
    public Object[] b = new Object[0];

    private int find(Object element) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(b[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean a(Object element) {
        if (find(element) >= 0) {
            return false;
        }
        int slot = takeSlot();
        b[slot] = element;
        return true;
    }

    public final void b() {
        clearSlots();
    }

    public final boolean c(Object element) {
        return find(element) >= 0;
    }

    public final boolean g() {
        return isEmpty();
    }

    @Override
    protected void resize(int newCapacity) {
        b = Arrays.copyOf(b, newCapacity);
    }

    @Override
    protected void moveSlot(int from, int to) {
        b[to] = b[from];
    }

    @Override
    protected void clearSlot(int index) {
        b[index] = null;
    }
}
