// Stand-in for androidx.compose.ui.node.DelegatingNode under a made-up name (see app.node.DelegatingNode).
package app.compose.node;

public class DelegatingNode extends app.node.DelegatingNode {
}
