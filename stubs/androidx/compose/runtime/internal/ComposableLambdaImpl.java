// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda (key, block); invoking it runs the block in a group of its key. Every name of the class extends it.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

public class ComposableLambdaImpl implements N2.Function2, N2.Function3, N2.Function4, functions.Function2,
        functions.Function3 {
    public final int key;
    /** The block: a kotlin.jvm.functions.Function2/3/4 taking (... composer, changed). */
    public Object function;
    public boolean tracked;
    public app.compose.ScopeUpdate scope;
    public ArrayList scopes;

    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        this.key = key;
        this.function = block;
        this.tracked = tracked;
    }

    /** The real class's order: (key, tracked, block). */
    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this(key, block, tracked);
    }

    /** Swaps the block (rememberComposableLambda on a later run). */
    public void update(Object block) {
        function = block;
    }

    private Composer start(Object composer) {
        Composer c = (Composer) composer;
        c.W(key);
        return c;
    }

    @Override
    public Object h(Object composer, Object changed) {
        Composer c = start(composer);
        Object r = ((kotlin.jvm.functions.Function2) function).invoke(composer, changed);
        c.u();
        return r;
    }

    @Override
    public Object f(Object p1, Object composer, Object changed) {
        Composer c = start(composer);
        Object r = ((kotlin.jvm.functions.Function3) function).invoke(p1, composer, changed);
        c.u();
        return r;
    }

    @Override
    public Object e(Object p1, Object p2, Object composer, Object changed) {
        Composer c = start(composer);
        Object r = ((kotlin.jvm.functions.Function4) function).invoke(p1, p2, composer, changed);
        c.u();
        return r;
    }
}
