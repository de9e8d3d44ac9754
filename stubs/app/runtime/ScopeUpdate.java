// Stand-in for androidx.compose.runtime.ScopeUpdateScope / RecomposeScopeImpl (a name of it in the code): block = the rerun block.
package app.runtime;

public class ScopeUpdate extends J.s0_2 {
    public Object block;
}
