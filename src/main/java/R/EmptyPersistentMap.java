/*
 * A persistent hash map whose lookup methods accept any Object but pass only ChatCompletionResult
 * keys and ValueHolder values to the base class. Anything else is treated as absent. EMPTY is a
 * shared instance built on the empty node with a size of zero.
 */
package R;

import app.compose.ChatCompletionResult;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.ValueHolder;

import app.persistent.MapNode;
import app.persistent.PersistentHashMapBase;

public final class EmptyPersistentMap extends PersistentHashMapBase implements CompositionLocalMap {
    public static final EmptyPersistentMap EMPTY = new EmptyPersistentMap(MapNode.EMPTY, 0);

    @Override
    public final boolean containsKey(Object obj) {
        // A key of any other type cannot be stored in this map, so the check returns false without
        // consulting the base.
        if (obj instanceof ChatCompletionResult) {
            return super.containsKey((ChatCompletionResult) obj);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (obj instanceof ValueHolder) {
            return super.containsValue((ValueHolder) obj);
        }
        return false;
    }

    @Override
    public final Object get(Object obj) {
        if (obj instanceof ChatCompletionResult) {
            return (ValueHolder) super.get((ChatCompletionResult) obj);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        // A key that is not a ChatCompletionResult returns the caller's default unchanged. The
        // default is cast to ValueHolder only on the lookup branch.
        return !(obj instanceof ChatCompletionResult) ? obj2 : (ValueHolder) super.getOrDefault((ChatCompletionResult) obj, (ValueHolder) obj2);
    }

    public EmptyPersistentMap(MapNode mapNode, int i3) {
        super(mapNode, i3);
    }
}
