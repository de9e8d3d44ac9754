// Stand-in for androidx.compose.animation.EnterExitTransitionKt (animations do nothing here).
package l;

public class p_2 {

    /** fadeIn(). */
    public static u_2 a() {
        return new u_2();
    }

    /** fadeOut(). */
    public static v_2 b() {
        return new v_2();
    }

    /** slideInVertically(initialOffsetY). */
    public static u_2 c(Object initialOffsetY) {
        return new u_2();
    }

    /** slideOutVertically(targetOffsetY). */
    public static v_2 d(Object targetOffsetY) {
        return new v_2();
    }
}
