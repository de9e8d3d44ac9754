// Stands in for kotlin.collections.builders.SetBuilder (readable name; counter = its backing MapBuilder, EMPTY = the empty set).
package app.voiceinput.llm;

import java.util.AbstractSet;
import java.util.Iterator;

public class ContextState extends AbstractSet<Object> {
    public static final ContextState EMPTY = new ContextState(new ContextCounter());

    public final ContextCounter counter;

    public ContextState(ContextCounter counter) {
        this.counter = counter;
    }

    @Override
    public Iterator<Object> iterator() {
        return counter.keySet().iterator();
    }

    @Override
    public int size() {
        return counter.size();
    }
}
