// Stand-in for androidx.compose.ui.node.InnerNodeCoordinator (R8 name), the coordinator a layout node's chain ends in.
package u0;

public class t_2 extends a0_2 {
}
