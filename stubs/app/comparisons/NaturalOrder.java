// Stands in for kotlin.comparisons.NaturalOrderComparator (readable name).
package app.comparisons;

import java.util.Comparator;

public final class NaturalOrder {
    public static final Comparator comparator = Comparator.naturalOrder();

    private NaturalOrder() {
    }
}
