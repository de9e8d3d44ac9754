// Stand-in for the ComposeUiNode.Companion setters (R8 name), (ComposeUiNode, value) -> Unit functions: store the value on the layout node.
package u0;

public class h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object>, node.ComposeNodeInit, node.NodeSetter,
        app.node.ComposeNodeInit, app.node.NodeSetter, app.compose.ComposeNodeInit {
    static final int MEASURE_POLICY = 0;
    static final int LOCALS = 1;
    static final int MODIFIER = 2;
    static final int KEY_HASH = 3;

    private final int kind;

    h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target, Object value) {
        if (target instanceof E) {
            E node = (E) target;
            switch (kind) {
                case MEASURE_POLICY:
                    node.measurePolicy = value;
                    break;
                case LOCALS:
                    node.compositionLocalMap = value;
                    break;
                case MODIFIER:
                    node.modifier = value instanceof androidx.compose.ui.Modifier
                            ? androidx.compose.ui.CombinedModifier.of((androidx.compose.ui.Modifier) value) : V.n_2.a;
                    break;
                default:
                    node.compositeKeyHash = value instanceof Integer ? (Integer) value : 0;
                    break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
