/*
 * Immutable snapshot of all stored memory content: dictionary markdown, personal memory markdown
 * and the list of custom documents. The repository caches one snapshot at a time and swaps it
 * through copy, which keeps the fields that are not being changed. Lookups scan the custom list by
 * role key or by whether the role has a sync provider. The profile note is parsed out of the
 * personal memory text.
 */
package app.memory;

import java.util.ArrayList;
import java.util.List;

public final class UserMemoryDocuments {
    public final String dictionaryMarkdown;
    public final String personalMemoryMarkdown;
    /**
     * Held exactly as passed to the constructor. Role documents and free documents share this list
     * and are told apart only by their role field.
     */
    public final List<CustomMemoryDocument> customMemoryDocuments;

    public UserMemoryDocuments(String str, String str2, List list) {
        O2.i_2.e("dictionaryMarkdown", str);
        O2.i_2.e("personalMemoryMarkdown", str2);
        O2.i_2.e("customMemoryDocuments", list);
        this.dictionaryMarkdown = str;
        this.personalMemoryMarkdown = str2;
        this.customMemoryDocuments = list;
    }

    public final String getPersonalMemoryMarkdown() {
        return this.personalMemoryMarkdown;
    }

    // Bits of i mark the fields taken over from the given instance
    public static UserMemoryDocuments copy(UserMemoryDocuments userMemoryDocuments, String str, String str2, List list, int i) {
        // For example, flag 3 (1 plus 2) keeps both markdown strings from the source and takes
        // only the new list, which is how setCachedDocuments uses it.
        if ((i & 1) != 0) {
            str = userMemoryDocuments.dictionaryMarkdown;
        }
        if ((i & 2) != 0) {
            str2 = userMemoryDocuments.personalMemoryMarkdown;
        }
        if ((i & 4) != 0) {
            list = userMemoryDocuments.customMemoryDocuments;
        }
        // The getClass call dereferences the source, so a null source fails here even when all
        // three new values are given.
        userMemoryDocuments.getClass();
        O2.i_2.e("dictionaryMarkdown", str);
        O2.i_2.e("personalMemoryMarkdown", str2);
        O2.i_2.e("customMemoryDocuments", list);
        return new UserMemoryDocuments(str, str2, list);
    }

    /**
     * Returns the first document in list order whose role equals the role's key, or null when none
     * does. Later duplicates are never reached.
     */
    public final CustomMemoryDocument findDocumentByRole(ContextSource contextSource) {
        O2.i_2.e("role", contextSource);
        for (Object obj : this.customMemoryDocuments) {
            if (O2.i_2.a(((CustomMemoryDocument) obj).role, contextSource.key)) {
                return (CustomMemoryDocument) obj;
            }
        }
        return null;
    }

    /**
     * Builds a fresh list on each call, in original order, so callers can change it without
     * touching the snapshot.
     */
    public final ArrayList getUnlinkedDocuments() {
        ArrayList arrayList = new ArrayList();
        for (Object obj : this.customMemoryDocuments) {
            String str = ((CustomMemoryDocument) obj).role;
            if (SyncHelper.findProvider(str) == null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Parses the personal memory markdown on every call; nothing is cached here.
     */
    public final String getProfileNote() {
        return W2.h_2.V0(ProfileMarkdown.parseProfile(this.personalMemoryMarkdown).profileNote).toString();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserMemoryDocuments)) {
            return false;
        }
        UserMemoryDocuments userMemoryDocuments = (UserMemoryDocuments) obj;
        return O2.i_2.a(this.dictionaryMarkdown, userMemoryDocuments.dictionaryMarkdown) && O2.i_2.a(this.personalMemoryMarkdown, userMemoryDocuments.personalMemoryMarkdown) && O2.i_2.a(this.customMemoryDocuments, userMemoryDocuments.customMemoryDocuments);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds with multiplier 31 over dictionary, personal memory and list, the same three
        // fields that equals compares.
        return this.customMemoryDocuments.hashCode() + B.p_2.a(this.personalMemoryMarkdown, this.dictionaryMarkdown.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "UserMemoryDocuments(dictionaryMarkdown=" + this.dictionaryMarkdown + ", personalMemoryMarkdown=" + this.personalMemoryMarkdown + ", customMemoryDocuments=" + this.customMemoryDocuments + ")";
    }
}
