/*
 * Reads the current layout info of a list state and answers one of two questions chosen by kind.
 * Kind 0 returns the index of the visible item whose middle is nearest the viewport centre, or 0
 * when nothing is visible. Any other kind returns whether the last visible item is near the end of
 * the list.
 */
package app.ui;

import app.collections.CollectionUtils;
import java.util.List;
import kotlin.jvm.functions.Function0;
import lazy.ListItemInfo;
import lazy.ListLayoutInfo;
import lazy.ListState;

public final class NearestItemSupplier implements Function0 {
    public final int kind;

    public final ListState owner;

    public NearestItemSupplier(ListState listState, int i) {
        this.kind = i;
        this.owner = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ListLayoutInfo layoutInfo = this.owner.layoutInfo();
                // E.g. viewStart 0 and viewLength 1000 give a centre of 500.
                int center = (layoutInfo.viewStart + layoutInfo.viewLength) / 2;
                Object nearest = null;
                boolean found = false;
                int bestDistance = 0;
                // Picks the first visible item whose middle lies closest to the viewport's centre
                for (Object item : ((Iterable) layoutInfo.items)) {
                    ListItemInfo itemInfo = (ListItemInfo) item;
                    // An item starting at 400 with size 100 has its middle at 450, which gives a
                    // distance of 50 from a centre of 500.
                    int distance = Math.abs((itemInfo.size / 2) + itemInfo.start - center);
                    if (!found || distance < bestDistance) {
                        nearest = item;
                        bestDistance = distance;
                        found = true;
                    }
                }
                ListItemInfo nearestInfo = (ListItemInfo) nearest;
                return nearestInfo == null ? 0 : nearestInfo.index;
            }
            default: {
                ListLayoutInfo layoutInfo = this.owner.layoutInfo();
                ListItemInfo visibilityItem = (ListItemInfo) CollectionUtils.lastOrNull((List) layoutInfo.items);
                // E.g. total 20 with last visible index 14 gives 14 >= 14, which is true, while
                // index 13 gives false; an empty visible list counts as index 0.
                int lastIndex = visibilityItem != null ? visibilityItem.index : 0;
                int total = layoutInfo.total;
                // True once the last visible item is within six items of the end of a non-empty list
                return total > 0 && lastIndex >= total - 6;
            }
        }
    }
}
