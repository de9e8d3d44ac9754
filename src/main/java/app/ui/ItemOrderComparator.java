package app.ui;

/**
 * The primary order of SortComparator kind 0, before its sortKey tie-break. Which list kind 0
 * sorts is not in the first commit (nothing builds it there).
 */
public interface ItemOrderComparator extends java.util.Comparator<Object> {
}
