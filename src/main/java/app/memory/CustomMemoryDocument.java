/*
 * Immutable record of a memory document: id, title, description, markdown body, creation and
 * update times in milliseconds, and an optional role. copy$default makes a changed copy by
 * choosing, bit by bit from a mask, between each argument and the source's value. The id is always
 * carried over. equals, hashCode and toString cover all seven fields.
 */
package app.memory;

import O2.i_2;
import json.JsonBuilder;
import compose.ComposeNodeHelper;

public final class CustomMemoryDocument {
    public final String id;
    public final String title;
    public final String description;
    public final String markdown;
    /**
     * The two millisecond timestamps are compared with == in equals, so a difference in either one
     * makes two documents unequal.
     */
    public final long createdAtMs;
    public final long updatedAtMs;
    /**
     * May be null: it is the only string not passed to i_2.e, and hashCode counts a null role as
     * 0.
     */
    public final String role;

    /**
     * The timestamps come before the strings in the parameter list; swapping createdAtMs and
     * updatedAtMs raises no error, since both are long.
     */
    public CustomMemoryDocument(long createdAtMs, long updatedAtMs, String id, String title, String description, String markdown, String role) {
        i_2.e("id", id);
        i_2.e("title", title);
        i_2.e("description", description);
        i_2.e("markdown", markdown);
        this.id = id;
        this.title = title;
        this.description = description;
        this.markdown = markdown;
        this.createdAtMs = createdAtMs;
        this.updatedAtMs = updatedAtMs;
        this.role = role;
    }

    /**
     * A set bit keeps the source's value and a clear bit takes the argument: 2 title, 4
     * description, 8 markdown, 16 createdAtMs, 32 updatedAtMs, 64 role. For example, mask 94
     * (2+4+8+16+64) changes only updatedAtMs. No bit selects the id, which always comes from the
     * source, so a copy keeps its identity.
     */
    public static CustomMemoryDocument copy$default(CustomMemoryDocument customMemoryDocument, String title, String description, String markdown, long createdAtMs, long updatedAtMs, String role, int mask) {
        String id = customMemoryDocument.id;
        if ((mask & 2) != 0) {
            title = customMemoryDocument.title;
        }
        String newTitle = title;
        if ((mask & 4) != 0) {
            description = customMemoryDocument.description;
        }
        String newDescription = description;
        if ((mask & 8) != 0) {
            markdown = customMemoryDocument.markdown;
        }
        String newMarkdown = markdown;
        if ((mask & 16) != 0) {
            createdAtMs = customMemoryDocument.createdAtMs;
        }
        long newCreatedAtMs = createdAtMs;
        if ((mask & 32) != 0) {
            updatedAtMs = customMemoryDocument.updatedAtMs;
        }
        long newUpdatedAtMs = updatedAtMs;
        if ((mask & 64) != 0) {
            role = customMemoryDocument.role;
        }
        customMemoryDocument.getClass();
        i_2.e("id", id);
        i_2.e("title", newTitle);
        i_2.e("description", newDescription);
        i_2.e("markdown", newMarkdown);
        return new CustomMemoryDocument(newCreatedAtMs, newUpdatedAtMs, id, newTitle, newDescription, newMarkdown, role);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomMemoryDocument)) {
            return false;
        }
        CustomMemoryDocument customMemoryDocument = (CustomMemoryDocument) obj;
        if (!i_2.a(this.id, customMemoryDocument.id) || !i_2.a(this.title, customMemoryDocument.title) || !i_2.a(this.description, customMemoryDocument.description) || !i_2.a(this.markdown, customMemoryDocument.markdown) || this.createdAtMs != customMemoryDocument.createdAtMs || this.updatedAtMs != customMemoryDocument.updatedAtMs || !i_2.a(this.role, customMemoryDocument.role)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // id, title, description and markdown are chained through JsonBuilder.mixString with 31.
        // Both timestamps then go through ComposeNodeHelper.mixLong, and a null role adds 0.
        int mixString = JsonBuilder.mixString(this.markdown, JsonBuilder.mixString(this.description, JsonBuilder.mixString(this.title, this.id.hashCode() * 31, 31), 31), 31);
        String role = this.role;
        return ComposeNodeHelper.mixLong(ComposeNodeHelper.mixLong(mixString, 31, this.createdAtMs), 31, this.updatedAtMs) + (role == null ? 0 : role.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomMemoryDocument(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", markdown=");
        sb.append(this.markdown);
        sb.append(", createdAtMs=");
        sb.append(this.createdAtMs);
        sb.append(", updatedAtMs=");
        sb.append(this.updatedAtMs);
        sb.append(", role=");
        return ComposeNodeHelper.appendLast(sb, this.role, ")");
    }
}
