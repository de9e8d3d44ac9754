// Stands in for kotlin.collections.IndexingIterable (obfuscated name; ctor(kind, iteratorFactory), R8-merged).
package B2;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;

public class C_2 implements Iterable<Object> {
    private final Function0<?> iteratorFactory;

    public C_2(int kind, Function0<?> iteratorFactory) {
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public Iterator<Object> iterator() {
        return new D((Iterator<?>) iteratorFactory.invoke());
    }
}
