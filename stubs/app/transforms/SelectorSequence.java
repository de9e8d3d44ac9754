// Stands in for kotlin.sequences.DistinctSequence (a made-up name; R8 merged it, hence the kind): distinctBy(source, keySelector).
package app.transforms;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SelectorSequence implements Sequence {
    private final Sequence distinct;

    public SelectorSequence(int kind, Sequence source, Function1 keySelector) {
        this.distinct = SequencesKt.distinctBy(source, keySelector);
    }

    @Override
    public Iterator iterator() {
        return distinct.iterator();
    }
}
