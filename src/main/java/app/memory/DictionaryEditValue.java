/*
 * Immutable editing value for a dictionary item: its type plus term, from and to strings. The
 * constructor's mask turns chosen strings into empty strings before every field goes through
 * i_2.e. This lets DatedDictionaryItem.toEditValue pass null for the strings a type does not use.
 */
package app.memory;

import O2.i_2;
import json.JsonBuilder;
import compose.ComposeNodeHelper;

public final class DictionaryEditValue {
    public final DictionaryItemType type;
    public final String term;
    public final String from;
    public final String to;

    /**
     * Bits: 2 blanks term, 4 blanks from, 8 blanks to, so mask 14 blanks all three. A null string
     * whose bit is clear still reaches i_2.e unchanged.
     */
    public DictionaryEditValue(DictionaryItemType type, String term, String from, String to, int mask) {
        if ((mask & 2) != 0) {
            term = "";
        }
        if ((mask & 4) != 0) {
            from = "";
        }
        if ((mask & 8) != 0) {
            to = "";
        }
        i_2.e("type", type);
        i_2.e("term", term);
        i_2.e("from", from);
        i_2.e("to", to);
        this.type = type;
        this.term = term;
        this.from = from;
        this.to = to;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DictionaryEditValue)) {
            return false;
        }
        DictionaryEditValue dictionaryEditValue = (DictionaryEditValue) obj;
        if (this.type != dictionaryEditValue.type || !i_2.a(this.term, dictionaryEditValue.term) || !i_2.a(this.from, dictionaryEditValue.from) || !i_2.a(this.to, dictionaryEditValue.to)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.to.hashCode() + JsonBuilder.mixString(this.from, JsonBuilder.mixString(this.term, this.type.hashCode() * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("DictionaryEditValue(type=");
        sb.append(this.type);
        sb.append(", term=");
        sb.append(this.term);
        sb.append(", from=");
        sb.append(this.from);
        sb.append(", to=");
        return ComposeNodeHelper.appendLast(sb, this.to, ")");
    }
}
