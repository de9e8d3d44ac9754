// Stands in for kotlin.collections.CollectionsKt__IterablesKt (readable alias of B2.r_2; collectionSizeOrDefault).
package app.collections;

public class CollectionUtils2 extends B2.r_2 {
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return g0(iterable, defaultSize);
    }

    public static int capacityOf(Iterable<?> iterable, int defaultSize) {
        return g0(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return g0(iterable, defaultSize);
    }

    public static int sizedCapacity(Iterable<?> iterable, int defaultSize) {
        return g0(iterable, defaultSize);
    }
}
