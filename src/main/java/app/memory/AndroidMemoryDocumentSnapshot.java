/*
 * Immutable value holding one memory document: its location, title, description and markdown body.
 * Each of the four strings is passed to i_2.e in the constructor and then stored in a final field.
 * equals, hashCode and toString all cover the same four fields in the same order.
 */
package app.memory;

import O2.i_2;
import json.JsonBuilder;
import compose.ComposeNodeHelper;

public final class AndroidMemoryDocumentSnapshot {
    /**
     * Leads every check: its hash is multiplied by 31 before the other fields are folded in.
     */
    public final String location;
    public final String title;
    public final String description;
    public final String markdown;

    public AndroidMemoryDocumentSnapshot(String location, String title, String description, String markdown) {
        i_2.e("location", location);
        i_2.e("title", title);
        i_2.e("description", description);
        i_2.e("markdown", markdown);
        this.location = location;
        this.title = title;
        this.description = description;
        this.markdown = markdown;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidMemoryDocumentSnapshot)) {
            return false;
        }
        AndroidMemoryDocumentSnapshot androidMemoryDocumentSnapshot = (AndroidMemoryDocumentSnapshot) obj;
        // Two snapshots match only when all four string pairs pass i_2.a; the order of the checks
        // only decides how early a mismatch returns false.
        if (!i_2.a(this.location, androidMemoryDocumentSnapshot.location) || !i_2.a(this.title, androidMemoryDocumentSnapshot.title) || !i_2.a(this.description, androidMemoryDocumentSnapshot.description) || !i_2.a(this.markdown, androidMemoryDocumentSnapshot.markdown)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // location, title and description are chained through JsonBuilder.mixString with
        // multiplier 31, then markdown's hash is added, so every field contributes.
        return this.markdown.hashCode() + JsonBuilder.mixString(this.description, JsonBuilder.mixString(this.title, this.location.hashCode() * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("AndroidMemoryDocumentSnapshot(location=");
        sb.append(this.location);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", markdown=");
        return ComposeNodeHelper.appendLast(sb, this.markdown, ")");
    }
}
