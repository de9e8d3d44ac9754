/*
 * Immutable value for one row of the memory document list: a key, two display texts and three
 * optional links, to a MemoryKind, a custom document id or a ContextSource. The catalog sets one
 * link per entry. Equality and hashing cover all six fields. Null links count as equal to each
 * other and add zero to the hash.
 */
package app.memory;

public final class UserMemoryDocumentListItem {
    public final String key;
    public final String title;
    public final String description;
    public final MemoryKind kind;
    public final String customDocumentId;
    public final ContextSource alwaysLoadedRole;

    /**
     * Flag bits 8, 16 and 32 force kind, customDocumentId and alwaysLoadedRole to null, whatever
     * value is passed. For example, 40 is 8 plus 32, so only the custom document id survives. key,
     * title and description are checked before they are assigned.
     */
    public UserMemoryDocumentListItem(String str, String str2, String str3, MemoryKind memoryKind, String str4, ContextSource contextSource, int i) {
        // Bits of i mark the optional arguments that fall back to null
        memoryKind = (i & 8) != 0 ? null : memoryKind;
        str4 = (i & 16) != 0 ? null : str4;
        contextSource = (i & 32) != 0 ? null : contextSource;
        O2.i_2.e("key", str);
        O2.i_2.e("title", str2);
        O2.i_2.e("description", str3);
        this.key = str;
        this.title = str2;
        this.description = str3;
        this.kind = memoryKind;
        this.customDocumentId = str4;
        this.alwaysLoadedRole = contextSource;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserMemoryDocumentListItem)) {
            return false;
        }
        UserMemoryDocumentListItem userMemoryDocumentListItem = (UserMemoryDocumentListItem) obj;
        // kind and alwaysLoadedRole are enum values, so the identity comparison with != is enough
        // and also handles null on either side.
        if (!O2.i_2.a(this.key, userMemoryDocumentListItem.key) || !O2.i_2.a(this.title, userMemoryDocumentListItem.title) || !O2.i_2.a(this.description, userMemoryDocumentListItem.description) || this.kind != userMemoryDocumentListItem.kind || !O2.i_2.a(this.customDocumentId, userMemoryDocumentListItem.customDocumentId) || this.alwaysLoadedRole != userMemoryDocumentListItem.alwaysLoadedRole) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order. Nullable fields add 0, while
        // key is dereferenced directly and must be non-null.
        int hashWith = B.p_2.a(this.description, B.p_2.a(this.title, this.key.hashCode() * 31, 31), 31);
        MemoryKind memoryKind = this.kind;
        int hashCode = (hashWith + (memoryKind == null ? 0 : memoryKind.hashCode())) * 31;
        String str = this.customDocumentId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        ContextSource contextSource = this.alwaysLoadedRole;
        return hashCode2 + (contextSource != null ? contextSource.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        String str = this.key;
        String str2 = this.title;
        String str3 = this.description;
        MemoryKind memoryKind = this.kind;
        String str4 = this.customDocumentId;
        ContextSource contextSource = this.alwaysLoadedRole;
        StringBuilder m = new StringBuilder("UserMemoryDocumentListItem(key=");
        m.append(str);
        m.append(", title=");
        m.append(str2);
        m.append(", description=");
        m.append(str3);
        m.append(", kind=");
        m.append(memoryKind);
        m.append(", customDocumentId=");
        m.append(str4);
        m.append(", alwaysLoadedRole=");
        m.append(contextSource);
        m.append(")");
        return m.toString();
    }
}
