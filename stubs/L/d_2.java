// Stand-in for androidx.compose.runtime.collection.MutableVector (R8 name): a = content, c = size; b add, d insert, g clear, l isNotEmpty, n removeAt.
package L;

import java.util.Arrays;
import java.util.List;

public class d_2<T> {
    public Object[] a;
    public int c;

    public d_2(T[] content) {
        this.a = content;
    }

    private void room(int more) {
        if (c + more > a.length) {
            a = Arrays.copyOf(a, Math.max(c + more, a.length * 2 + 1));
        }
    }

    /** add(element). */
    public boolean b(T element) {
        room(1);
        a[c++] = element;
        return true;
    }

    /** addAll(index, elements) for a MutableVector or List, else add(index, element). */
    public void d(int index, Object elements) {
        Object[] items;
        if (elements instanceof d_2) {
            items = Arrays.copyOf(((d_2<?>) elements).a, ((d_2<?>) elements).c);
        } else if (elements instanceof List) {
            items = ((List<?>) elements).toArray();
        } else {
            items = new Object[] {elements};
        }
        room(items.length);
        System.arraycopy(a, index, a, index + items.length, c - index);
        System.arraycopy(items, 0, a, index, items.length);
        c += items.length;
    }

    /** clear(). */
    public void g() {
        Arrays.fill(a, 0, c, null);
        c = 0;
    }

    /** isNotEmpty(). */
    public boolean l() {
        return c != 0;
    }

    /** removeAt(index). */
    @SuppressWarnings("unchecked")
    @org.jetbrains.annotations.NotNull
    public T n(int index) {
        Object item = a[index];
        System.arraycopy(a, index + 1, a, index, c - index - 1);
        a[--c] = null;
        return (T) item;
    }
}
