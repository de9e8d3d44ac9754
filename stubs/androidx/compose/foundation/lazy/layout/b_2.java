// Stand-in for the androidx.compose.foundation.lazy.layout LazyLayout content lambda (its items are measured lazily in the real library; here it shows nothing of its own).
package androidx.compose.foundation.lazy.layout;

import kotlin.jvm.functions.Function3;

public class b_2 implements Function3<Object, Object, Object, Object> {
    public final Object prefetchState;
    public final Object modifier;
    public final Object measurePolicy;
    public final Object itemProvider;

    public b_2(Object prefetchState, Object modifier, Object measurePolicy, Object itemProvider) {
        this.prefetchState = prefetchState;
        this.modifier = modifier;
        this.measurePolicy = measurePolicy;
        this.itemProvider = itemProvider;
    }

    @Override
    public Object invoke(Object holder, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
