/*
 * Holds one reply from the codex bridge: the text, the model and reasoning effort that produced
 * it, how long it took in milliseconds, and the list of tool calls it asked for. Value equality
 * and hashing cover all five fields.
 */
package app.assistant3;

import java.util.List;

import hashing.ComposeNodeHelper;
import json.JsonBuilder;
import kotlin.jvm.internal.Intrinsics;

/**
 * A bridge reply together with the tool calls it requested. reply and toolCalls must be non-null.
 */
public final class CodexBridgeReply {
    public final String reply;
    /**
     * May be null, as may reasoningEffort; equals and hashCode treat null as a value of its own.
     */
    public final String model;
    public final String reasoningEffort;
    public final long elapsedMs;
    /**
     * An untyped list whose elements are not checked here; its own equals and hashCode decide how
     * replies compare.
     */
    public final List toolCalls;

    public CodexBridgeReply(String reply, String model, String reasoningEffort, long elapsedMs, List toolCalls) {
        Intrinsics.checkNotNullParameter(reply, "reply");
        Intrinsics.checkNotNullParameter(toolCalls, "toolCalls");
        this.reply = reply;
        this.model = model;
        this.reasoningEffort = reasoningEffort;
        this.elapsedMs = elapsedMs;
        this.toolCalls = toolCalls;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CodexBridgeReply) {
                CodexBridgeReply other = (CodexBridgeReply) o;
                String otherReply = other.reply;
                if (Intrinsics.areEqual(this.reply, otherReply) && Intrinsics.areEqual(model, other.model)
                        && Intrinsics.areEqual(reasoningEffort, other.reasoningEffort) && elapsedMs == other.elapsedMs
                        && Intrinsics.areEqual(toolCalls, other.toolCalls)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds reply, model, reasoningEffort, elapsedMs and toolCalls into a 31-multiplied
        // running hash in that order.
        int withReply = this.reply.hashCode() * 31;
        int withModel = JsonBuilder.hashString(this.model, withReply, 31);
        int withElapsed = ComposeNodeHelper.hashLong(JsonBuilder.hashString(reasoningEffort, withModel, 31), 31,
                elapsedMs);
        return toolCalls.hashCode() + withElapsed;
    }

    @Override
    public final String toString() {
        return "CodexBridgeReply(reply=" + reply + ", model=" + model + ", reasoningEffort=" + reasoningEffort
                + ", elapsedMs=" + elapsedMs + ", toolCalls=" + toolCalls + ")";
    }
}
