// Stands in for a read-only kotlin.collections.AbstractList view over a list (obfuscated, R8-merged name).
package B2;

import java.util.List;

public class G_2 extends f_2 {
    private final List<?> list;

    public G_2(List<?> list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
