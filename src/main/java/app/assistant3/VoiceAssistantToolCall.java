/*
 * Identifies one tool call requested by the model: its id, tool name and raw JSON argument string,
 * compared and hashed by all three.
 */
package app.assistant3;

import hashing.ComposeNodeHelper;
import json.JsonBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceAssistantToolCall {
    public final String id;
    public final String name;
    /**
     * Kept as unparsed text; ToolResultRecorder parses it only for read_file and treats a blank
     * string as an empty object.
     */
    public final String argumentsJson;

    /**
     * id and argumentsJson must be non-null; name is not checked here, though
     * ToolResultRecorder.recordToolResult calls name.hashCode() and so needs a non-null name.
     */
    public VoiceAssistantToolCall(String id, String name, String argumentsJson) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(argumentsJson, "argumentsJson");
        this.id = id;
        this.name = name;
        this.argumentsJson = argumentsJson;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VoiceAssistantToolCall)) {
            return false;
        }
        VoiceAssistantToolCall other = (VoiceAssistantToolCall) o;
        String otherId = other.id;
        if (!Intrinsics.areEqual(this.id, otherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(argumentsJson, other.argumentsJson)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, name and argumentsJson into a 31-multiplied running hash in that order.
        int withId = this.id.hashCode() * 31;
        int withName = JsonBuilder.hashString(name, withId, 31);
        return argumentsJson.hashCode() + withName;
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.appendClosing(new StringBuilder("VoiceAssistantToolCall(id=").append(id)
                .append(", name=").append(name).append(", argumentsJson="), argumentsJson, ")");
    }
}
