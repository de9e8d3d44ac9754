/*
 * Immutable value for one tool call, holding its id, tool name and raw JSON argument text, with
 * equality, hashing and a readable form covering all three fields.
 */
package app.assistant3;

public final class CodexBridgeToolCall {
    public final String callId;
    public final String toolName;
    public final String argumentsJson;

    public CodexBridgeToolCall(String id, String name, String argumentsJson) {
        this.callId = id;
        this.toolName = name;
        this.argumentsJson = argumentsJson;
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode on every field, so a null id, name or arguments string throws
        // NullPointerException here even though the constructor stores nulls.
        int r = callId.hashCode();
        r = r * 31 + toolName.hashCode();
        r = r * 31 + argumentsJson.hashCode();
        return r;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CodexBridgeToolCall)) return false;
        CodexBridgeToolCall o = (CodexBridgeToolCall) other;
        // Fields are compared in declaration order with O2.i_2.a, and the first mismatch returns
        // false.
        if (!O2.i_2.a(callId, o.callId)) return false;
        if (!O2.i_2.a(toolName, o.toolName)) return false;
        if (!O2.i_2.a(argumentsJson, o.argumentsJson)) return false;
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CodexBridgeToolCall(id=");
        sb.append(callId);
        sb.append(", name=");
        sb.append(toolName);
        sb.append(", argumentsJson=");
        sb.append(argumentsJson);
        sb.append(")");
        return sb.toString();
    }
}
