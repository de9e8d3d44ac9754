// Stand-in for androidx.compose.animation.core.Transition: its animations and child transitions.
package m;

import java.util.ArrayList;
import java.util.List;

public class i0_2 {
    /** animations. */
    public final List<f0_2> i = new ArrayList<>();
    /** child transitions. */
    public final List<i0_2> j = new ArrayList<>();
}
