package app.config;

import java.util.List;

/**
 * The outcome of removing one custom text model: whether it was removed, the custom ids left and
 * the selections and provider model to store afterwards.
 */
public final class CustomTextModelRemovalResult {
    public final boolean removed;
    public final List remainingCustomModelIds;
    public final TextModelSelection textSelection;
    public final TextModelSelection assistantSelection;
    public final TextModelSelection chatSelection;
    public final String providerConfigModelId;

    public CustomTextModelRemovalResult(boolean removed, List remainingCustomModelIds, TextModelSelection textSelection, TextModelSelection assistantSelection, TextModelSelection chatSelection, String providerConfigModelId) {
        this.removed = removed;
        this.remainingCustomModelIds = remainingCustomModelIds;
        this.textSelection = textSelection;
        this.assistantSelection = assistantSelection;
        this.chatSelection = chatSelection;
        this.providerConfigModelId = providerConfigModelId;
    }
}
