// Stands in for kotlin.sequences.SequencesKt (readable alias of V2.k_2; asSequence of an iterator).
package app.flow;

public class Flows extends V2.k_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlin.sequences.Sequence asSequence(java.util.Iterator iterator) {
        return X(iterator);
    }
}
