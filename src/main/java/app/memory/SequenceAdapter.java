/*
 * Adapts a Kotlin Sequence to TextSource, yielding its elements and turning each one into text by
 * a String cast.
 */
package app.memory;

import app.collections.TextSource;

import java.util.Iterator;

/**
 * Every kind value behaves the same way: items are cast to String, and each call iterates source
 * afresh.
 */
public final class SequenceAdapter implements TextSource {
    public final kotlin.sequences.Sequence source;

    public final int kind;

    public SequenceAdapter(kotlin.sequences.Sequence itemSource, int i) {
        this.kind = i;
        this.source = itemSource;
    }

    @Override
    public final String toText(Object obj) {
        // An element that is not a String throws ClassCastException, and a null element comes back
        // as null.
        switch (kind) {
            case 0 -> {
                return (String) obj;
            }
            default -> {
                return (String) obj;
            }
        }
    }

    @Override
    public final Iterator iterator() {
        // Whether a second call works depends on the Sequence, since a once-only sequence refuses
        // a second iterator.
        switch (kind) {
            case 0: {
                kotlin.sequences.Sequence itemSource = source;
                return itemSource.iterator();
            }
            default: {
                kotlin.sequences.Sequence itemSource = source;
                return itemSource.iterator();
            }
        }
    }
}
