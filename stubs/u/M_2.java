// Stand-in for the saveable state holder of androidx.compose.foundation.lazy.layout (LazySaveableStateHolder, R8 name): a SaveableStateRegistry it provides to its content; c = the values kept for it.
package u;

public class M_2 implements S.k_2 {
    public final java.util.List c = new java.util.ArrayList();
}
