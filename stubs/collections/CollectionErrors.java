// Stands in for kotlin.collections.CollectionsKt's index-overflow error under the readable name the
// decompiled code calls; hands on to it.
package collections;

public final class CollectionErrors {
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
