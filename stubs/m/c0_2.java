// Stand-in for androidx.compose.animation.core Transition segment state: the animation it belongs to.
package m;

public class c0_2 {
    public final f0_2 a;

    public c0_2(f0_2 animation) {
        this.a = animation;
    }
}
