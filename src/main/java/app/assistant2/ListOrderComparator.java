/*
 * Comparator that orders items by their position in a given list. The kind field picks the mode:
 * kind 0 compares SlotKind values by their indexOf in order, and any other kind compares map
 * entries by the index of their lower-cased key.
 */
package app.assistant2;

import app.json.JsonBuilder;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ListOrderComparator implements Comparator {
    public final int kind;
    public final List order;

    public ListOrderComparator(int kind, List order) {
        this.kind = kind;
        this.order = order;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                SlotKind slotKind = (SlotKind) left;
                List list = this.order;
                // A slot missing from order gets index -1, so it sorts before every listed slot.
                // For example, order [Fun, Action] sorts Insight first, then Fun, then Action.
                return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(list.indexOf(slotKind)), Integer.valueOf(list.indexOf((SlotKind) right)));
            default:
                // Map entries are ordered by the position of their lower-cased key; unknown keys go last.
                String key = (String) ((Map.Entry) left).getKey();
                Locale locale = Locale.ROOT;
                // Only the key is lower-cased, so the entries in order must already be lower case
                // or they never match.
                String lowerCase = JsonBuilder.lowerCase(locale, "ROOT", key, locale, "toLowerCase(...)");
                List list2 = this.order;
                int index = list2.indexOf(lowerCase);
                // Example: with order ["b", "a"], keys "A", "c" and "B" get indices 1, 2 and 0, so
                // they sort as B, A, c.
                Integer leftIndex = Integer.valueOf(index < 0 ? list2.size() : index);
                int index2 = list2.indexOf(JsonBuilder.lowerCase(locale, "ROOT", (String) ((Map.Entry) right).getKey(), locale,
                        "toLowerCase(...)"));
                return kotlin.comparisons.ComparisonsKt.compareValues(leftIndex, Integer.valueOf(index2 < 0 ? list2.size() : index2));
        }
    }
}
