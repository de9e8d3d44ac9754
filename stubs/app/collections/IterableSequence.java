// Stands in for the Iterable-backed kotlin.sequences.Sequence (readable alias of B2.IterableSequence).
package app.collections;

public class IterableSequence extends B2.IterableSequence {
    public IterableSequence(Iterable<?> iterable) {
        super(iterable);
    }

    public IterableSequence(int kind, Object source) {
        super(kind, source);
    }
}
