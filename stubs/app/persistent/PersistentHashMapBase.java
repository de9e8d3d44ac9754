// Stand-in for Compose's PersistentHashMap (a name of it in the code): a map over a trie node; only the empty node is made here.
package app.persistent;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public class PersistentHashMapBase extends AbstractMap {
    public final MapNode node;
    private final int size;

    public PersistentHashMapBase(MapNode node, int size) {
        this.node = node;
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
