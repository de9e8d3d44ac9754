// Stand-in for androidx.compose.ui.node.DelegatingNode under a made-up name (see u0.n_2): delegate is its first delegate.
package app.node;

public class DelegatingNode extends app.jobs.ModifierNode {
    public app.jobs.ModifierNode delegate;
}
