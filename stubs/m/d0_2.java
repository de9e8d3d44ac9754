// Stand-in for androidx.compose.animation.core Transition.DeferredAnimation: its current data.
package m;

public class d0_2 {
    public final androidx.compose.runtime.State<?> b;

    public d0_2(androidx.compose.runtime.State<?> data) {
        this.b = data;
    }
}
