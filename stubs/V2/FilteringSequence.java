// Stands in for kotlin.sequences.FilteringSequence (readable alias of V2.g_2).
package V2;

public class FilteringSequence extends g_2 {
    public FilteringSequence(kotlin.sequences.Sequence<?> sequence, boolean sendWhen,
            kotlin.jvm.functions.Function1<?, ?> predicate) {
        super(sequence, sendWhen, predicate);
    }
}
