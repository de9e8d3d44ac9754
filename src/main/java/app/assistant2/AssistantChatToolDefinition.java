/*
 * Immutable description of a tool offered to the model: a name, a title, a description and a JSON
 * string of parameters. Only parametersJson is null-checked.
 */
package app.assistant2;

import app.compose.ComposeNodeHelper;
import app.json.JsonBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class AssistantChatToolDefinition {
    public final String name;
    public final String title;
    public final String description;
    public final String parametersJson;

    public AssistantChatToolDefinition(String name, String title, String description, String parametersJson) {
        Intrinsics.checkNotNullParameter(parametersJson, "parametersJson");
        this.name = name;
        this.title = title;
        this.description = description;
        this.parametersJson = parametersJson;
    }

    /**
     * Uses null-safe comparison for every field, so null name, title or description values compare
     * equal to each other.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssistantChatToolDefinition)) {
            return false;
        }
        AssistantChatToolDefinition other = (AssistantChatToolDefinition) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parametersJson, other.parametersJson)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Calls name.hashCode() directly, so hashing needs a non-null name even though the
        // constructor does not check it. title and description go through hashCombine in that
        // order, and the parameter JSON's hash is added last.
        return this.parametersJson.hashCode() + JsonBuilder.hashCombine(this.description, JsonBuilder.hashCombine(this.title, this.name.hashCode() * 31, 31), 31);
    }

    public String toString() {
        StringBuilder mutableString = new StringBuilder("AssistantChatToolDefinition(name=").append(this.name).append(", title=").append(this.title).append(", description=").append(this.description).append(", parametersJson=");
        return ComposeNodeHelper.concatToString(mutableString, this.parametersJson, ")");
    }
}
