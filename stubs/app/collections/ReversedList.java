// Stands in for kotlin.collections.ReversedListReadOnly (readable name; a reversed read-only view).
package app.collections;

public class ReversedList extends B2.f_2 {
    private final java.util.List<?> list;

    public ReversedList(java.util.List<?> list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(list.size() - 1 - index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
