/*
 * Immutable description of one tool call: an id, a tool name and the arguments as a JSON string.
 * All three are null-checked, and value equality covers each of them.
 */
package app.assistant2;

import app.compose.ComposeNodeHelper;
import app.json.JsonBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class AssistantChatToolCall {
    public final String id;
    public final String name;
    public final String argumentsJson;

    public AssistantChatToolCall(String id, String name, String argumentsJson) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(argumentsJson, "argumentsJson");
        this.id = id;
        this.name = name;
        this.argumentsJson = argumentsJson;
    }

    public final String getArgumentsJson() {
        return this.argumentsJson;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssistantChatToolCall)) {
            return false;
        }
        AssistantChatToolCall other = (AssistantChatToolCall) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.argumentsJson, other.argumentsJson)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Seeds with id's hash times 31, combines in name through hashCombine, then adds the
        // argument JSON's hash.
        return this.argumentsJson.hashCode() + JsonBuilder.hashCombine(this.name, this.id.hashCode() * 31, 31);
    }

    public String toString() {
        // The builder stops before the argument JSON. concatToString appends that JSON and the
        // closing parenthesis.
        StringBuilder mutableString = new StringBuilder("AssistantChatToolCall(id=").append(this.id).append(", name=").append(this.name).append(", argumentsJson=");
        return ComposeNodeHelper.concatToString(mutableString, this.argumentsJson, ")");
    }
}
