// Stands in for kotlin.coroutines.CoroutineContext.Element (obfuscated name).
package E2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface f_2 extends CoroutineContext.Element, h_2 {
    /** The given element under this name: itself, or a view that hands on to it. */
    static f_2 of(CoroutineContext.Element element) {
        if (element == null || element instanceof f_2) {
            return (f_2) element;
        }
        return element instanceof kotlin.coroutines.ContinuationInterceptor
                ? e_2.of((kotlin.coroutines.ContinuationInterceptor) element) : new View(element);
    }

    /** The real element behind a view, or the element itself. */
    static CoroutineContext.Element unwrap(CoroutineContext.Element element) {
        return element instanceof View ? ((View) element).element : element;
    }

    class View implements f_2 {
        final CoroutineContext.Element element;

        View(CoroutineContext.Element element) {
            this.element = element;
        }

        @Override
        public CoroutineContext.Key<?> getKey() {
            return element.getKey();
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return element.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return element.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return element.plus(context);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return element.minusKey(key);
        }

        @Override
        public boolean equals(Object other) {
            return element.equals(other instanceof View ? ((View) other).element : other);
        }

        @Override
        public int hashCode() {
            return element.hashCode();
        }

        @Override
        public String toString() {
            return element.toString();
        }
    }
}
