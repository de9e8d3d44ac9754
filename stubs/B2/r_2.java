// Stands in for kotlin.collections.CollectionsKt__IterablesKt (obfuscated name; g0 = collectionSizeOrDefault).
package B2;

public class r_2 {
    public static int g0(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
