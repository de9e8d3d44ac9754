// Stands in for kotlin.sequences.SequencesKt (obfuscated name): hands on to the real SequencesKt.
package V2;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public class k_2 {
    public static List h0(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    public static Sequence g0(Sequence sequence, int count) {
        return SequencesKt.take(sequence, count);
    }

    public static Sequence X(Iterator iterator) {
        return SequencesKt.asSequence(iterator);
    }

    public static Sequence e0(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    public static p_2 d0(Sequence sequence, Function1 transform) {
        return new p_2(sequence, transform);
    }

    public static h_2 f0(Sequence first, Sequence second) {
        return new h_2(first, second);
    }

    public static Object a0(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
