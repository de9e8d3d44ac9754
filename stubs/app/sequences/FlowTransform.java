// Stands in for kotlin.sequences.FilteringSequence (readable alias of V2.g_2).
package app.sequences;

public class FlowTransform extends V2.g_2 {
    public FlowTransform(kotlin.sequences.Sequence<?> sequence, boolean sendWhen, kotlin.jvm.functions.Function1<?, ?> predicate) {
        super(sequence, sendWhen, predicate);
    }
}
