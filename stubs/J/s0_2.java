// Stand-in for androidx.compose.runtime.ScopeUpdateScope / RecomposeScopeImpl (R8 name): d = the rerun block.
package J;

public class s0_2 extends androidx.compose.runtime.RecomposeScopeImpl {
    public Object d;
}
