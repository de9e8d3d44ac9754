// Stand-in for androidx.compose.foundation.lazy.LazyListLayoutInfo under a made-up name.
package lazy;

import java.util.List;

public class ListLayoutInfo {
    /** visibleItemsInfo. */
    public final List<ListItemInfo> items;
    /** totalItemsCount. */
    public final int total;
    /** viewportStartOffset. */
    public final int viewStart;
    /** viewport length. */
    public final int viewLength;

    public ListLayoutInfo(List<ListItemInfo> items, int total, int viewStart, int viewLength) {
        this.items = items;
        this.total = total;
        this.viewStart = viewStart;
        this.viewLength = viewLength;
    }
}
