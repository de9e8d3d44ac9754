// Stand-in for androidx.compose.foundation.lazy.LazyListScope: the items a lazy list shows.
package t;

public interface f_2 {

    /** items(count, key, contentType, itemContent). */
    void b(int count, Object key, Object contentType, Object itemContent);

    /** item(key, contentType, content). */
    void c(Object key, Object contentType, Object content);

    /** item$default(scope, key, content, mask). */
    static void a(f_2 scope, Object key, Object content, int mask) {
        scope.c(key, null, content);
    }
}
