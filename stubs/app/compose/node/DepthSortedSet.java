// Stand-in for androidx.compose.ui.node.DepthSortedSet under a made-up name: layout nodes kept in comparator order.
package app.compose.node;

import java.util.Comparator;
import java.util.TreeSet;

public class DepthSortedSet {
    private final TreeSet<Object> set;

    public DepthSortedSet(Comparator<Object> comparator) {
        this.set = new TreeSet<>(comparator);
    }

    public void add(Object node) {
        set.add(node);
    }

    public boolean remove(Object node) {
        return set.remove(node);
    }

    public boolean contains(Object node) {
        return set.contains(node);
    }

    public boolean isEmpty() {
        return set.isEmpty();
    }

    @Override
    public String toString() {
        return set.toString();
    }
}
