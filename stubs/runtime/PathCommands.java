// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under a made-up name (see J.n0_2).
package runtime;

import java.util.ArrayList;

public class PathCommands extends J.n0_2 {
    public final ArrayList<Object> nodes = a;

    public PathCommands(int initialCapacity) {
        super(initialCapacity);
    }
}
