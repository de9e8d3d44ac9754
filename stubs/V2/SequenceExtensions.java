// Stands in for kotlin.sequences.SequencesKt (readable alias of V2.k_2, with this name's members).
package V2;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SequenceExtensions extends k_2 {
    public static List toList(kotlin.sequences.Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    public static kotlin.sequences.Sequence take(kotlin.sequences.Sequence sequence, int count) {
        return SequencesKt.take(sequence, count);
    }

    public static kotlin.sequences.Sequence distinct(kotlin.sequences.Sequence sequence) {
        return SequencesKt.distinct(sequence);
    }

    public static kotlin.sequences.Sequence map(kotlin.sequences.Sequence sequence, Function1 transform) {
        return SequencesKt.map(sequence, transform);
    }
}
