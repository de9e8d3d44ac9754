/*
 * Immutable chat message: id, role, markdown body, creation time in milliseconds, optional
 * provider, model, usage and error, and a list of attachments. The constructor takes a bitmask
 * that chooses which optional arguments fall back to their defaults, then rejects a null id,
 * markdown or attachments. equals compares every field, and hashCode folds the same fields in the
 * same order with multiplier 31, so equal messages hash alike.
 */
package app.assistant2;

import kotlin.jvm.internal.Intrinsics;
import app.compose.ComposeNodeHelper;
import app.json.JsonBuilder;
import app.collections.EmptyListHolder;

import java.util.List;

public final class ChatMessage {
    public final String id;
    public final ChatRole role;
    public final String markdown;
    public final long createdAtMs;
    public final String providerId;
    public final String modelId;
    public final AssistantChatUsage usage;
    public final String error;
    public final List attachments;

    /**
     * Example: a mask of 144 (16 | 128) sets providerId and error to null and keeps every other
     * argument as passed. No bit touches id, role, markdown or createdAtMs.
     */
    public ChatMessage(String id, ChatRole role, String markdown, long createdAtMs, String providerId, String modelId, AssistantChatUsage usage, String error, List attachments, int defaultsMask) {
        // Bits in defaultsMask select the default value for the optional parameters.
        if ((defaultsMask & 16) != 0) {
            providerId = null;
        }
        if ((defaultsMask & 32) != 0) {
            modelId = null;
        }
        if ((defaultsMask & 64) != 0) {
            usage = null;
        }
        if ((defaultsMask & 128) != 0) {
            error = null;
        }
        if ((defaultsMask & 256) != 0) {
            attachments = EmptyListHolder.EMPTY;
        }
        // These checks run after the defaults are applied, so null attachments pass only when bit
        // 256 has replaced them with the shared empty list.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(markdown, "markdown");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.id = id;
        // role is not checked here, but hashCode calls role.hashCode(), so role must be non-null
        // for hashing.
        this.role = role;
        this.markdown = markdown;
        this.createdAtMs = createdAtMs;
        this.providerId = providerId;
        this.modelId = modelId;
        this.usage = usage;
        this.error = error;
        this.attachments = attachments;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatMessage)) {
            return false;
        }
        ChatMessage chatMessage = (ChatMessage) other;
        if (!Intrinsics.areEqual(this.id, chatMessage.id)) {
            return false;
        }
        if (this.role != chatMessage.role) {
            return false;
        }
        if (!Intrinsics.areEqual(this.markdown, chatMessage.markdown)) {
            return false;
        }
        // The timestamp is compared as a primitive long, so messages that differ only by one
        // millisecond are unequal.
        if (this.createdAtMs != chatMessage.createdAtMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providerId, chatMessage.providerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelId, chatMessage.modelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usage, chatMessage.usage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, chatMessage.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachments, chatMessage.attachments)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The helpers fold markdown and createdAtMs into the running hash of id and role. The
        // nullable fields are then added one by one, each before a multiply by 31.
        int hash = ComposeNodeHelper.hashLong(JsonBuilder.hashCombine(this.markdown, (this.role.hashCode() + (this.id.hashCode() * 31)) * 31, 31), 31, this.createdAtMs);
        String providerId = this.providerId;
        // A null optional field adds 0, which matches equals treating two nulls as equal.
        int withProvider = (hash + (providerId == null ? 0 : providerId.hashCode())) * 31;
        String modelId = this.modelId;
        int withModel = (withProvider + (modelId == null ? 0 : modelId.hashCode())) * 31;
        AssistantChatUsage usage = this.usage;
        int withUsage = (withModel + (usage == null ? 0 : usage.hashCode())) * 31;
        String error = this.error;
        return this.attachments.hashCode() + ((withUsage + (error != null ? error.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // Appends every field in declaration order. Null optional fields print as "null".
        StringBuilder builder = new StringBuilder("AssistantChatMessage(id=");
        builder.append(this.id);
        builder.append(", role=");
        builder.append(this.role);
        builder.append(", markdown=");
        builder.append(this.markdown);
        builder.append(", createdAtMs=");
        builder.append(this.createdAtMs);
        builder.append(", providerId=");
        builder.append(this.providerId);
        builder.append(", modelId=");
        builder.append(this.modelId);
        builder.append(", usage=");
        builder.append(this.usage);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(", attachments=");
        builder.append(this.attachments);
        builder.append(")");
        return builder.toString();
    }
}
