// Stands in for androidx.collection.ScatterMapKt (obfuscated name): a = EmptyGroup, the metadata of a table with no slots.
package j;

public final class J_2 {
    public static final long[] a = {0x80808080808080FFL};

    private J_2() {
    }
}
