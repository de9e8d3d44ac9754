// Stand-in for kotlin.collections.AbstractList (R8 name; guess): a() = size.
package N;

public abstract class c_2<E> extends java.util.AbstractList<E> {
    public abstract int a();

    @Override
    public int size() {
        return a();
    }
}
