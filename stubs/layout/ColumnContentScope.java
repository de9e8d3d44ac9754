// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance under a made-up name (see s.u_2).
package layout;

public class ColumnContentScope extends app.layout.CardScope {
    public static final ColumnContentScope instance = new ColumnContentScope();
}
