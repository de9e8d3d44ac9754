// Stand-in for androidx.compose.foundation.lazy.LazyListItemInfo under a made-up name.
package lazy;

public class ListItemInfo {
    public final int index;
    public final int start;
    public final int size;

    public ListItemInfo(int index, int start, int size) {
        this.index = index;
        this.start = start;
        this.size = size;
    }
}
