// Stands in for kotlin.coroutines.CombinedContext (obfuscated name; ctor(element, left)): hands on to the real
// context left + element.
package E2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class b_2 implements h_2 {
    private final CoroutineContext context;

    private b_2(CoroutineContext context) {
        this.context = context;
    }

    public b_2(CoroutineContext.Element element, CoroutineContext left) {
        this(unwrap(left).plus(f_2.unwrap(element)));
    }

    /** The given context under this name. */
    static h_2 of(CoroutineContext context) {
        if (context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
            return i_2.a;
        }
        if (context instanceof CoroutineContext.Element) {
            return f_2.of((CoroutineContext.Element) context);
        }
        return context instanceof h_2 ? (h_2) context : new b_2(context);
    }

    /** The real context behind a view, so views never go into a real context. */
    private static CoroutineContext unwrap(CoroutineContext context) {
        if (context instanceof b_2) {
            return ((b_2) context).context;
        }
        if (context == i_2.a) {
            return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        return context instanceof CoroutineContext.Element ? f_2.unwrap((CoroutineContext.Element) context) : context;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return context.minusKey(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 ? context.equals(((b_2) other).context) : context.equals(other);
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }

    @Override
    public String toString() {
        return context.toString();
    }
}
