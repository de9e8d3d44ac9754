package app.ui;

/** An item SortComparator kind 0 sorts: ties under its ItemOrderComparator go by sortKey. */
public class OrderedItem {
    public final Comparable sortKey;

    public OrderedItem(Comparable sortKey) {
        this.sortKey = sortKey;
    }
}
