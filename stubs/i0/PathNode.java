// Stand-in for androidx.compose.ui.graphics.vector.PathNode: one command of a vector path (the R8 names i0.j_2 ... extend it).
package i0;

import java.util.Arrays;

public abstract class PathNode {
    public final float[] args;

    protected PathNode(float... args) {
        this.args = args;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Arrays.equals(((PathNode) other).args, args);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + Arrays.hashCode(args);
    }
}
