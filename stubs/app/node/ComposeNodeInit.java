// Stand-in for a ComposeUiNode.Companion setter under a made-up name (see u0.h_2).
package app.node;

public interface ComposeNodeInit extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
