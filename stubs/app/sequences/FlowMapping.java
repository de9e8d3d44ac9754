// Stands in for kotlin.sequences.TransformingSequence (readable alias of V2.p_2).
package app.sequences;

public class FlowMapping extends V2.p_2 {
    public FlowMapping(kotlin.sequences.Sequence<?> sequence, kotlin.jvm.functions.Function1<?, ?> transformer) {
        super(sequence, transformer);
    }
}
