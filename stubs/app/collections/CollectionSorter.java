// Stands in for kotlin.collections.CollectionsKt (sortWith; readable facade).
package app.collections;

import java.util.Comparator;
import java.util.List;

public class CollectionSorter {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sortWith(List list, Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
