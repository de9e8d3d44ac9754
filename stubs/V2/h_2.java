// Stands in for the sequence that Sequence.plus makes (obfuscated name): the first's elements, then the second's.
package V2;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public class h_2 implements Sequence {
    private final Sequence first;
    private final Sequence second;

    public h_2(Sequence first, Sequence second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.plus(first, second).iterator();
    }
}
