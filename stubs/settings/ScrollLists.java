// Stand-in for androidx.compose.foundation.lazy.LazyDslKt under a made-up name: LazyColumn composes all its items.
package settings;

public class ScrollLists {

    /** LazyColumn(modifier, state, contentPadding, reverseLayout?, verticalArrangement, horizontalAlignment, userScrollEnabled?, content). */
    public static void LazyColumn(Object modifier, Object state, Object contentPadding, Object flingBehavior,
            Object verticalArrangement, Object horizontalAlignment, boolean reverseLayout, Object content,
            Object composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyListIntervalContent.compose(content, composer);
    }
}
