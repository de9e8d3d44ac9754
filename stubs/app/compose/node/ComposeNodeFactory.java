// Stand-in for ComposeUiNode.Companion.Constructor under a made-up name (see u0.i_2).
package app.compose.node;

public interface ComposeNodeFactory extends kotlin.jvm.functions.Function0<Object> {
    u0.i_2 DEFAULT = u0.j_2.b;
}
