/*
 * Immutable value naming one knowledge target by id, with a title, a description and a location.
 * Each of the four strings goes through i_2.e before it is stored. equals, hashCode and toString
 * all use the order id, title, description, location.
 */
package app.memory;

import O2.i_2;
import json.JsonBuilder;
import compose.ComposeNodeHelper;

public final class AndroidMemoryKnowledgeTarget {
    /**
     * Leads the hash: its hashCode times 31 seeds the JsonBuilder.mixString chain.
     */
    public final String id;
    public final String title;
    public final String description;
    public final String location;

    public AndroidMemoryKnowledgeTarget(String id, String title, String description, String location) {
        i_2.e("id", id);
        i_2.e("title", title);
        i_2.e("description", description);
        i_2.e("location", location);
        this.id = id;
        this.title = title;
        this.description = description;
        this.location = location;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidMemoryKnowledgeTarget)) {
            return false;
        }
        AndroidMemoryKnowledgeTarget androidMemoryKnowledgeTarget = (AndroidMemoryKnowledgeTarget) obj;
        // Targets match only when id, title, description and location all pass i_2.a pairwise.
        if (!i_2.a(this.id, androidMemoryKnowledgeTarget.id) || !i_2.a(this.title, androidMemoryKnowledgeTarget.title) || !i_2.a(this.description, androidMemoryKnowledgeTarget.description) || !i_2.a(this.location, androidMemoryKnowledgeTarget.location)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // title and description are folded onto the id seed with 31, and location's hash is added
        // outside the chain, so all four fields count.
        return this.location.hashCode() + JsonBuilder.mixString(this.description, JsonBuilder.mixString(this.title, this.id.hashCode() * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("AndroidMemoryKnowledgeTarget(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", location=");
        return ComposeNodeHelper.appendLast(sb, this.location, ")");
    }
}
