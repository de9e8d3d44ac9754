// Stands in for the sequences R8 merged under L2.k_2: kotlin.io.FileTreeWalk (kind 0: root, direction) and a sorted
// view of a sequence (kind 3: Sequence.sortedWith's sequence, comparator). Hands on to kotlin.io / kotlin.collections.
package L2;

import java.io.File;
import java.util.Comparator;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public class k_2 implements Sequence {
    private final int kind;
    private final Object source;
    private final Object option;

    public k_2(int kind, Object source, Object option) {
        this.kind = kind;
        this.source = source;
        this.option = option;
    }

    @Override
    public Iterator iterator() {
        if (kind == 0) {
            return FilesKt.walk((File) source, ((l_2) option).direction).iterator();
        }
        return CollectionsKt.sortedWith(SequencesKt.asIterable((Sequence) source), (Comparator) option).iterator();
    }
}
