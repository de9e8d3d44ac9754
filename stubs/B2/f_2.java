// Stands in for kotlin.collections.AbstractList (obfuscated name): a() = size; a subclass gives either.
package B2;

public abstract class f_2 extends java.util.AbstractList<Object> {
    public f_2() {
    }

    /** R8's constructor of the merged class; the list does not use the kind. */
    public f_2(int kind) {
    }

    public int a() {
        return size();
    }

    @Override
    public int size() {
        return a();
    }
}
