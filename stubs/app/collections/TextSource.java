// Stands in for kotlin.collections.Grouping (readable alias): keyOf under the name toText, sourceIterator
// under the name iterator.
package app.collections;

import java.util.Iterator;

public interface TextSource extends kotlin.collections.Grouping<Object, String> {
    String toText(Object element);

    Iterator iterator();

    @Override
    default Iterator<Object> sourceIterator() {
        return iterator();
    }

    @Override
    default String keyOf(Object element) {
        return toText(element);
    }
}
