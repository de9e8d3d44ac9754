// Stand-in for the LazyLayout restart lambda of androidx.compose.foundation.lazy.layout under a made-up name (the layout shows nothing of its own here).
package app.lazy;

import kotlin.jvm.functions.Function2;

public class LazyListContent implements Function2<Object, Object, Object> {
    public final Object itemProvider;
    public final Object modifier;
    public final Object prefetchState;
    public final Object measurePolicy;
    public final int changed;

    public LazyListContent(Object itemProvider, Object modifier, Object prefetchState, Object measurePolicy,
            int changed) {
        this.itemProvider = itemProvider;
        this.modifier = modifier;
        this.prefetchState = prefetchState;
        this.measurePolicy = measurePolicy;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
