// Stands in for the Iterable-backed kotlin.sequences.Sequence that CollectionsKt.asSequence returns (readable name).
package B2;

public class IterableSequence extends o_2 {
    public IterableSequence(Iterable<?> iterable) {
        super(0, iterable);
    }

    public IterableSequence(int kind, Object source) {
        super(kind, source);
    }
}
