// Stand-in for androidx.compose.animation.EnterTransition (animations do nothing here).
package l;

public class u_2 {

    /** plus(other). */
    public u_2 a(u_2 other) {
        return this;
    }
}
