// Stands in for kotlin.collections.EmptySet (obfuscated name; a = INSTANCE).
package B2;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

@SuppressWarnings("rawtypes")
public class z_2 extends AbstractSet implements Serializable {
    public static final z_2 a = new z_2();

    protected z_2() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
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
