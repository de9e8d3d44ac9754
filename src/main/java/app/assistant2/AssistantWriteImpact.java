/*
 * Describes the effect of a write: an action, a summary that is checked in the constructor, and
 * details. Equality and hash cover all three.
 */
package app.assistant2;

import O2.i_2;
import json.JsonBuilder;

import java.util.List;

public final class AssistantWriteImpact {
    public final String action;
    /**
     * Declared as Object, though the constructor only accepts a List.
     */
    public final Object details;
    public final String summary;

    public AssistantWriteImpact(String action, String summary, List details) {
        i_2.e("summary", summary);
        this.action = action;
        this.summary = summary;
        this.details = details;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssistantWriteImpact)) {
            return false;
        }
        AssistantWriteImpact assistantWriteImpact = (AssistantWriteImpact) obj;
        // action and details are compared by calling equals on this object's own values, so a null
        // in either makes this throw NullPointerException, while summary goes through i_2.a.
        return this.action.equals(assistantWriteImpact.action) && i_2.a(this.summary, assistantWriteImpact.summary) && this.details.equals(assistantWriteImpact.details);
    }

    public final int hashCode() {
        return this.details.hashCode() + JsonBuilder.addStringHash(this.summary, this.action.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AssistantWriteImpact(action=");
        sb.append(this.action);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", details=");
        sb.append(this.details);
        sb.append(")");
        return sb.toString();
    }
}
