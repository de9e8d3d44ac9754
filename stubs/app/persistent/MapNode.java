// Stand-in for the TrieNode of Compose's persistent hash map (a name of it in the code); EMPTY is the node of the empty map.
package app.persistent;

public final class MapNode {
    public static final MapNode EMPTY = new MapNode();

    private MapNode() {
    }
}
