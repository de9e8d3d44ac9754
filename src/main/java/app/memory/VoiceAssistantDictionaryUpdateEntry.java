/*
 * Immutable record of one dictionary change: an item type plus a term and a from/to pair, each of
 * which can default to an empty string. Equality compares all four fields, the type by identity.
 */
package app.memory;

public final class VoiceAssistantDictionaryUpdateEntry {
    public final DictionaryItemType type;
    public final String term;
    public final String from;
    public final String to;

    /**
     * Flag 2 blanks term, 4 blanks from and 8 blanks to. For example, 12 keeps only the term. No
     * value is checked here.
     */
    public VoiceAssistantDictionaryUpdateEntry(DictionaryItemType editOperation, String str, String str2, String str3, int i) {
        // Bits of i mark the optional strings that fall back to ""
        str = (i & 2) != 0 ? "" : str;
        str2 = (i & 4) != 0 ? "" : str2;
        str3 = (i & 8) != 0 ? "" : str3;
        this.type = editOperation;
        this.term = str;
        this.from = str2;
        this.to = str3;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceAssistantDictionaryUpdateEntry)) {
            return false;
        }
        VoiceAssistantDictionaryUpdateEntry voiceAssistantDictionaryUpdateEntry = (VoiceAssistantDictionaryUpdateEntry) obj;
        return this.type == voiceAssistantDictionaryUpdateEntry.type && O2.i_2.a(this.term, voiceAssistantDictionaryUpdateEntry.term) && O2.i_2.a(this.from, voiceAssistantDictionaryUpdateEntry.from) && O2.i_2.a(this.to, voiceAssistantDictionaryUpdateEntry.to);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // type, term, from and to are all dereferenced, so each must be non-null for hashing.
        return this.to.hashCode() + B.p_2.a(this.from, B.p_2.a(this.term, this.type.hashCode() * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        DictionaryItemType editOperation = this.type;
        String str = this.term;
        String str2 = this.from;
        String str3 = this.to;
        StringBuilder sb = new StringBuilder("VoiceAssistantDictionaryUpdateEntry(type=");
        sb.append(editOperation);
        sb.append(", term=");
        sb.append(str);
        sb.append(", from=");
        sb.append(str2);
        sb.append(", to=");
        return U0.a_2.l(sb, str3, ")");
    }
}
