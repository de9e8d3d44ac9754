// Stand-in for a material3 composable restart lambda (R8 merged class): holds what a rerun needs.
package G;

import kotlin.jvm.functions.Function2;

public class b_2 implements Function2<Object, Object, Object> {
    public final Object content;
    public final int changed;
    public final int kind;

    public b_2(Object content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    /** The composable it restarts keeps its saved-state holder; its content does not read state itself, so nothing reruns here. */
    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
