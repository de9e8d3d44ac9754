// Stands in for kotlin.sequences.ConstrainedOnceSequence (readable name; what lineSequence() wraps its lines in): hands on to SequencesKt.constrainOnce.
package app.lines;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public class LineSequence implements Sequence<Object> {
    private final Sequence<Object> sequence;

    public LineSequence(Sequence sequence) {
        this.sequence = SequencesKt.constrainOnce(sequence);
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
