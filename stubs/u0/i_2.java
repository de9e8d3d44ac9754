// Stand-in for ComposeUiNode.Companion.Constructor (R8 name), a () -> ComposeUiNode function: makes a layout node (u0.E).
package u0;

public class i_2 implements kotlin.jvm.functions.Function0<Object>, node.ComposeNodeFactory, node.NodeFactory,
        app.node.ComposeNodeFactory, app.node.NodeFactory, app.compose.ComposeNodeFactory,
        app.compose.node.ComposeNodeFactory {

    @Override
    public Object invoke() {
        return new E();
    }
}
