// Stand-in for androidx.compose.material.ripple.RippleContainer: hands out a host view per ripple node.
package F;

public class B_2 {

    /** createAndAttachRippleContainerIfNeeded(view). */
    public static B_2 a(Object view) {
        return new B_2();
    }

    /** getRippleHostView(node). */
    public t_2 a(a_2 node) {
        return new t_2();
    }
}
