package app.memory;

import app.collections.TextSource;

import java.util.Iterator;

/**
 * Every kind value behaves the same way: items are cast to String, and each call wraps source in a
 * fresh ItemIterator.
 */
public final class SequenceAdapter implements TextSource {
    public final app.sequences.ItemSource source;

    public final int kind;

    public SequenceAdapter(app.sequences.ItemSource itemSource, int i) {
        this.kind = i;
        this.source = itemSource;
    }

    @Override
    public final String toText(Object obj) {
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
        switch (kind) {
            case 0: {
                app.sequences.ItemSource itemSource = source;
                return new app.sequences.ItemIterator(itemSource);
            }
            default: {
                app.sequences.ItemSource itemSource = source;
                return new app.sequences.ItemIterator(itemSource);
            }
        }
    }
}
