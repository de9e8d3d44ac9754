// Stand-in for androidx.compose.animation.core.InfiniteTransition: the animations it runs (none move here).
package m;

import java.util.ArrayList;
import java.util.List;

public class K_2 {
    /** The transition (this one). */
    public final K_2 a = this;
    public final String label;
    final List<G_2> animations = new ArrayList<>();

    public K_2(String label) {
        this.label = label;
    }

    /** removeAnimation(state). */
    public void m(G_2 animation) {
        animations.remove(animation);
    }
}
