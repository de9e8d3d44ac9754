// Stands in for kotlin.collections.EmptyList (obfuscated name; a = INSTANCE).
package B2;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

@SuppressWarnings("rawtypes")
public class x_2 extends AbstractList implements RandomAccess, Serializable {
    public static final x_2 a = new x_2();

    protected x_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
