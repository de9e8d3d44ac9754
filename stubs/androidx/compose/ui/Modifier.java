// Stand-in for androidx.compose.ui.Modifier: an ordered chain of elements; layout and drawing do nothing.
package androidx.compose.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Modifier {

    /** Folds the elements from the outermost in. */
    default <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return this instanceof Element ? operation.invoke(initial, (Element) this) : initial;
    }

    /** True if any element matches. */
    default boolean any(Function1<? super Element, Boolean> predicate) {
        return this instanceof Element && predicate.invoke((Element) this);
    }

    /** Concatenates this modifier with another. */
    default V.q_2 then(Modifier other) {
        if (other == null || other instanceof Companion) {
            return CombinedModifier.of(this);
        }
        return new CombinedModifier(this, other);
    }

    /** then (R8 name). */
    default V.q_2 f(Modifier other) {
        return then(other);
    }

    /** A single element of a chain. */
    interface Element extends V.q_2 {
    }

    /** The empty modifier. */
    class Companion implements V.q_2 {
        public static final Companion $$INSTANCE = new Companion();

        @Override
        public V.q_2 then(Modifier other) {
            return CombinedModifier.of(other == null ? this : other);
        }

        @Override
        public boolean any(Function1<? super Element, Boolean> predicate) {
            return false;
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return initial;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Companion;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "Modifier";
        }
    }
}
