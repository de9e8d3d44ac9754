// Stand-in for androidx.compose.foundation.lazy.LazyListState under a made-up name (see t.v_2).
package lazy

open class ListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) :
    t.v_2(firstVisibleItemIndex, firstVisibleItemScrollOffset) {

    /** layoutInfo: nothing is laid out here, so no item is visible. */
    fun layoutInfo(): ListLayoutInfo = ListLayoutInfo(emptyList(), 0, 0, 0)
}
