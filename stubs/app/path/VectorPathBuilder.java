// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under a made-up name (see J.n0_2).
package app.path;

import java.util.ArrayList;

public class VectorPathBuilder extends J.n0_2 {
    public final ArrayList<Object> nodes = a;

    public VectorPathBuilder(int initialCapacity) {
        super(initialCapacity);
    }
}
