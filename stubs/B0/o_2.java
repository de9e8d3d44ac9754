// Stand-in for the androidx.compose.ui.semantics default merge policy holder (R8 name): q keeps the parent value when there is one, else the child's.
package B0;

public class o_2 {
    public static final N2.e_2 q = (parent, child) -> parent != null ? parent : child;
}
