// Stands in for kotlin.sequences.TransformingSequence (obfuscated name; ctor(sequence, transformer)).
package V2;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public class p_2 implements Sequence {
    private final Sequence sequence;
    private final Function1 transformer;

    public p_2(Sequence sequence, Function1 transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.map(sequence, transformer).iterator();
    }
}
