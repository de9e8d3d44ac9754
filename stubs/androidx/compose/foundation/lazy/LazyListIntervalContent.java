// Stand-in for androidx.compose.foundation.lazy.LazyListIntervalContent: the items a LazyListScope collects; a lazy list here composes every one.
package androidx.compose.foundation.lazy;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import standin.Content;

public class LazyListIntervalContent implements t.f_2 {
    private final List<Object[]> intervals = new ArrayList<>();

    @Override
    public void b(int count, Object key, Object contentType, Object itemContent) {
        intervals.add(new Object[] {count, itemContent});
    }

    @Override
    public void c(Object key, Object contentType, Object content) {
        intervals.add(new Object[] {null, content});
    }

    /** Composes every item, in order. */
    public void compose(Object composer) {
        LazyItemScope scope = new a_2();
        for (Object[] interval : intervals) {
            if (interval[0] == null) {
                Content.run(interval[1], scope, composer);
            } else {
                for (int i = 0, n = (Integer) interval[0]; i < n; i++) {
                    Content.runItem(interval[1], scope, i, composer);
                }
            }
        }
    }

    /** LazyColumn/LazyRow body: runs the DSL content on a scope, then composes all its items. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void compose(Object content, Object composer) {
        LazyListIntervalContent scope = new LazyListIntervalContent();
        if (content instanceof Function1) {
            ((Function1) content).invoke(scope);
        }
        scope.compose(composer);
    }
}
