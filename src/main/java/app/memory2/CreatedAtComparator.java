package app.memory2;

import java.util.Comparator;

/** Orders Total Recall episodes newest first (by createdAtMs), as the episode list is read. */
public final class CreatedAtComparator implements Comparator<Object> {
    public final int kind;

    public CreatedAtComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((TotalRecallEpisode) b).createdAtMs, ((TotalRecallEpisode) a).createdAtMs);
    }
}
