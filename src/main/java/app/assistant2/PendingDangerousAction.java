/*
 * Holds a tool call waiting for confirmation: the tool name, its arguments as canonical JSON,
 * display data and the turn that requested it. The constructor rejects a blank tool name, a blank
 * turn id, or an argument string that changes when canonicalized again. Every instance therefore
 * carries arguments already in canonical form, so two actions with the same arguments compare
 * equal by plain string equality. equals covers all four fields, and hashCode folds them in the
 * same order.
 */
package app.assistant2;

import kotlin.jvm.internal.Intrinsics;
import app.compose.ComposeNodeHelper;
import app.json.JsonBuilder;
import app.regex.StringUtils;
import voice.support.VoiceHelpersKt;

import org.json.JSONException;

public final class PendingDangerousAction {
    public final String toolName;
    public final String canonicalArgumentsJson;
    public final AssistantDangerousActionDisplay display;
    public final String requestedTurnId;

    /**
     * Fields are assigned before validation, but every failed check throws, so the constructor
     * never returns an instance that breaks these rules.
     */
    public PendingDangerousAction(String toolName, String canonicalArgumentsJson, AssistantDangerousActionDisplay display, String requestedTurnId) throws JSONException {
        Intrinsics.checkNotNullParameter(toolName, "toolName");
        Intrinsics.checkNotNullParameter(canonicalArgumentsJson, "canonicalArgumentsJson");
        Intrinsics.checkNotNullParameter(requestedTurnId, "requestedTurnId");
        this.toolName = toolName;
        this.canonicalArgumentsJson = canonicalArgumentsJson;
        this.display = display;
        this.requestedTurnId = requestedTurnId;
        // Checks run in order: tool name, then turn id, then canonical form. The first failure
        // decides the exception message.
        if (StringUtils.isBlank(toolName)) {
            throw new IllegalArgumentException("dangerous action tool name must not be blank");
        }
        if (StringUtils.isBlank(requestedTurnId)) {
            throw new IllegalArgumentException("dangerous action turn id must not be blank");
        }
        // Input that differs from its canonical form is rejected, not rewritten. Callers must pass
        // the output of canonicalizeToolArguments.
        if (!canonicalArgumentsJson.equals(VoiceHelpersKt.canonicalizeToolArguments(canonicalArgumentsJson))) {
            throw new IllegalArgumentException("dangerous action arguments must be canonical JSON object");
        }
    }

    public final String getCanonicalArgumentsJson() {
        return this.canonicalArgumentsJson;
    }

    public final String getToolName() {
        return this.toolName;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingDangerousAction)) {
            return false;
        }
        PendingDangerousAction pendingDangerousAction = (PendingDangerousAction) other;
        if (!Intrinsics.areEqual(this.toolName, pendingDangerousAction.toolName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canonicalArgumentsJson, pendingDangerousAction.canonicalArgumentsJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.display, pendingDangerousAction.display)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestedTurnId, pendingDangerousAction.requestedTurnId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The constructor does not check display, but it is dereferenced here, so display must be
        // non-null for hashing.
        return this.requestedTurnId.hashCode() + ((this.display.hashCode() + JsonBuilder.hashCombine(this.canonicalArgumentsJson, this.toolName.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        return ComposeNodeHelper.appendTail(new StringBuilder("AssistantPendingDangerousAction(toolName=").append(this.toolName)
                .append(", canonicalArgumentsJson=").append(this.canonicalArgumentsJson).append(", display=").append(this.display)
                .append(", requestedTurnId="), this.requestedTurnId, ")");
    }
}
