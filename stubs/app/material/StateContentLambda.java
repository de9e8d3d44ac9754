// Stand-in for a material3/ui dialog content lambda under a made-up name: runs the content held in a state.
package app.material;

import kotlin.jvm.functions.Function2;

public class StateContentLambda implements Function2<Object, Object, Object> {
    public final Object content;
    public final int kind;

    public StateContentLambda(Object content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        standin.Content.run(((androidx.compose.runtime.State<?>) content).getValue(), composer);
        return kotlin.Unit.INSTANCE;
    }
}
