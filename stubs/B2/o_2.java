// Stands in for the Sequence classes R8 merged under B2.o_2 (asSequence of an Iterable, kind 0; lineSequence of a
// BufferedReader, kind 2; a sequence {} builder block): hands on to kotlin.sequences.
package B2;

import java.io.BufferedReader;
import java.util.Iterator;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public class o_2 implements Sequence {
    private final int kind;
    private final Object source;

    public o_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public o_2(Function2 block) {
        this(1, block);
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 0:
                return ((Iterable) source).iterator();
            case 1:
                return SequencesKt.sequence((Function2) source).iterator();
            default:
                return TextStreamsKt.lineSequence((BufferedReader) source).iterator();
        }
    }
}
