/*
 * Immutable dictionary item, either a Term carrying term or a Rule carrying a from/to pair, tagged
 * by a key and an optional changed date. getDisplayText and toEditValue both branch on the type's
 * ordinal: Term (0) uses term and Rule (1) uses from and to. The masked constructor can blank the
 * strings a caller leaves out, and copy$default replaces only changedDate.
 */
package app.memory;

import O2.i_2;
import A2.d_2;
import json.JsonBuilder;
import compose.ComposeNodeHelper;

public final class DatedDictionaryItem {
    public final String key;
    public final DictionaryItemType type;
    public final String term;
    public final String from;
    public final String to;
    /**
     * Nullable: the only string not passed to i_2.e, and hashCode counts a null date as 0.
     */
    public final String changedDate;

    public DatedDictionaryItem(String key, DictionaryItemType type, String term, String from, String to, String changedDate) {
        i_2.e("key", key);
        i_2.e("term", term);
        i_2.e("from", from);
        i_2.e("to", to);
        this.key = key;
        this.type = type;
        this.term = term;
        this.from = from;
        this.to = to;
        this.changedDate = changedDate;
    }

    /**
     * Each set bit replaces an argument with an empty string: 4 term, 8 from, 16 to. For example,
     * a Term item built with mask 24 (8+16) keeps its term and gets empty from and to.
     */
    public DatedDictionaryItem(String key, DictionaryItemType type, String term, String from, String to, String changedDate, int mask) {
        this(key, type, (mask & 4) != 0 ? "" : term, (mask & 8) != 0 ? "" : from, (mask & 16) != 0 ? "" : to, changedDate);
    }

    /**
     * Returns a copy that differs only in changedDate, which may be null; the other five fields
     * are read from the source and each passed to i_2.e.
     */
    public static DatedDictionaryItem copy$default(DatedDictionaryItem datedDictionaryItem, String changedDate) {
        String key = datedDictionaryItem.key;
        i_2.e("key", key);
        DictionaryItemType type = datedDictionaryItem.type;
        i_2.e("type", type);
        String term = datedDictionaryItem.term;
        i_2.e("term", term);
        String from = datedDictionaryItem.from;
        i_2.e("from", from);
        String to = datedDictionaryItem.to;
        i_2.e("to", to);
        return new DatedDictionaryItem(key, type, term, from, to, changedDate);
    }

    /**
     * Term shows term alone. Rule joins from and to with an arrow, so from "colour" and to "color"
     * give "colour → color".
     */
    public final String getDisplayText() {
        int ordinal = this.type.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return this.from + " → " + this.to;
            }
            throw new d_2(0);
        }
        return this.term;
    }

    /** getDisplayText under the name ComposeBlockRenderer calls. */
    public final String displayText() {
        return getDisplayText();
    }

    /**
     * Builds the value the editor works on. A Rule passes mask 2, so term becomes empty. A Term
     * passes mask 12 (4+8), so from and to become empty. The null arguments are replaced before
     * they reach i_2.e.
     */
    public final DictionaryEditValue toEditValue() {
        int ordinal = this.type.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return new DictionaryEditValue(this.type, null, this.from, this.to, 2);
            }
            throw new d_2(0);
        }
        return new DictionaryEditValue(this.type, this.term, null, null, 12);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DatedDictionaryItem)) {
            return false;
        }
        DatedDictionaryItem datedDictionaryItem = (DatedDictionaryItem) obj;
        if (!i_2.a(this.key, datedDictionaryItem.key) || this.type != datedDictionaryItem.type || !i_2.a(this.term, datedDictionaryItem.term) || !i_2.a(this.from, datedDictionaryItem.from) || !i_2.a(this.to, datedDictionaryItem.to) || !i_2.a(this.changedDate, datedDictionaryItem.changedDate)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String changedDate = this.changedDate;
        // key and type seed the chain, then term, from and to are folded in through
        // JsonBuilder.mixString; a null changedDate adds 0.
        return JsonBuilder.mixString(this.to, JsonBuilder.mixString(this.from, JsonBuilder.mixString(this.term, (this.type.hashCode() + (this.key.hashCode() * 31)) * 31, 31), 31), 31) + (changedDate == null ? 0 : changedDate.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("DatedDictionaryItem(key=");
        sb.append(this.key);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", term=");
        sb.append(this.term);
        sb.append(", from=");
        sb.append(this.from);
        sb.append(", to=");
        sb.append(this.to);
        sb.append(", changedDate=");
        return ComposeNodeHelper.appendLast(sb, this.changedDate, ")");
    }
}
