// Stands in for kotlin.sequences.FlatteningSequence (readable name; the concatenation of two sequences).
package app.sequences;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ConcatFlow implements kotlin.sequences.Sequence {
    private final kotlin.sequences.Sequence first;
    private final kotlin.sequences.Sequence second;

    public ConcatFlow(kotlin.sequences.Sequence first, kotlin.sequences.Sequence second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public java.util.Iterator iterator() {
        return kotlin.sequences.SequencesKt.plus(first, second).iterator();
    }
}
