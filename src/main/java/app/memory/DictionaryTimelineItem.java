/*
 * Places one DatedDictionaryItem on a timeline with an integer order and a time string; equality
 * and hashing cover all three.
 */
package app.memory;

import O2.i_2;
import hash.IntHash;
import compose.ComposeNodeHelper;

public final class DictionaryTimelineItem {
    public final DatedDictionaryItem item;
    public final int order;
    /**
     * hashCode dereferences both item and time, so neither may be null when hashing, though the
     * constructor does not check them.
     */
    public final String time;

    public DictionaryTimelineItem(DatedDictionaryItem item, int order, String time) {
        this.item = item;
        this.order = order;
        this.time = time;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DictionaryTimelineItem)) {
            return false;
        }
        DictionaryTimelineItem dictionaryTimelineItem = (DictionaryTimelineItem) obj;
        if (!i_2.a(this.item, dictionaryTimelineItem.item) || this.order != dictionaryTimelineItem.order || !i_2.a(this.time, dictionaryTimelineItem.time)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // item's hash times 31 is combined with order through IntHash.combine, and time's hash is
        // added last.
        return this.time.hashCode() + IntHash.combine(this.order, this.item.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("DictionaryTimelineItem(item=");
        sb.append(this.item);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", time=");
        return ComposeNodeHelper.appendLast(sb, this.time, ")");
    }
}
