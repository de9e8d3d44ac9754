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
    /** The sequence and the transformer under the field names callers read. */
    public final Sequence a;
    public final N2.c_2 b;

    public p_2(Sequence sequence, Function1 transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
        this.a = sequence;
        this.b = N2.c_2.of(transformer);
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.map(sequence, transformer).iterator();
    }
}
