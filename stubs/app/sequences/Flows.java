// Stands in for kotlin.sequences.SequencesKt (readable facade; alias of V2.SequenceExtensions with this name's members).
package app.sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Flows extends V2.SequenceExtensions {
    public static Sequence asSequence(Iterable iterable) {
        return kotlin.collections.CollectionsKt.asSequence(iterable);
    }

    public static MappedSequence map(Sequence sequence, Function1 transform) {
        return new MappedSequence(sequence, transform);
    }

    public static FlowMapping combine(Sequence sequence, Function1 transform) {
        return new FlowMapping(sequence, transform);
    }

    public static ConcatFlow concat(Sequence first, Sequence second) {
        return new ConcatFlow(first, second);
    }

    public static int count(Sequence sequence) {
        return SequencesKt.count(sequence);
    }

    public static Sequence mapNotNull(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }
}
