// Stand-in for androidx.compose.material.ripple.RippleNode (its state; ripples are not drawn here).
package F;

import java.util.ArrayList;
import java.util.List;

public class x_2 {
    /** rippleAlpha. */
    public Object r;
    /** bounded. */
    public boolean u = true;
    /** stateLayer. */
    public E v;
    /** hasValidSize. */
    public boolean y;
    /** pendingInteractions. */
    public final Interactions z = new Interactions();

    /** handlePressInteraction(interaction). */
    public void J0(Object interaction) {
    }

    /** androidx.collection.MutableObjectList of interactions. */
    public static class Interactions {
        public final List<Object> items = new ArrayList<>();

        /** add(interaction). */
        public boolean a(Object interaction) {
            return items.add(interaction);
        }
    }
}
