// Stand-in for ComposeUiNode.Companion.Constructor under a made-up name (see u0.i_2).
package app.node;

public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
