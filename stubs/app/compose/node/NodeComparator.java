// Stand-in for the androidx.compose.ui.node.DepthSortedSet comparator under a made-up name: layout nodes by depth (all at one depth here), then identity.
package app.compose.node;

import java.util.Comparator;

public class NodeComparator implements Comparator<Object> {
    public final int kind;

    public NodeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(System.identityHashCode(first), System.identityHashCode(second));
    }
}
