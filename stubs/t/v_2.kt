// Stand-in for androidx.compose.foundation.lazy.LazyListState (R8 name; see the real-named class).
package t

open class v_2(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) :
    androidx.compose.foundation.lazy.LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset)
