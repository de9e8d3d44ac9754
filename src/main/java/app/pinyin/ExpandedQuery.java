/*
 * Value pairing a pinyin string with a certain flag; two instances are equal only when both the
 * pinyin and the flag match, and the hash combines both fields.
 */
package app.pinyin;

import O2.i_2;

public final class ExpandedQuery {
    public final String pinyin;

    public final boolean certain;

    public ExpandedQuery(String pinyin, boolean certain) {
        i_2.e("pinyin", pinyin);
        this.pinyin = pinyin;
        this.certain = certain;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpandedQuery)) {
            return false;
        }
        ExpandedQuery expandedQuery = (ExpandedQuery) other;
        return i_2.a(this.pinyin, expandedQuery.pinyin) && this.certain == expandedQuery.certain;
    }

    @Override
    public final int hashCode() {
        // The pinyin hash is scaled by 31 and the flag's hash is added, so the same pinyin hashes
        // differently for certain true (1231) and false (1237).
        return Boolean.hashCode(this.certain) + this.pinyin.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ExpandedQuery(pinyin=" + this.pinyin + ", certain=" + this.certain + ")";
    }
}
