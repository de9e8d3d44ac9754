/*
 * Value holder that groups memory documents, skill settings, quick-action, floating-ball and
 * assistant settings, the model config and the local user id, with value equality over all seven
 * fields. It is the set of inputs that SettingsBuilder.buildTransferState consumes, apart from the
 * user id.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;
import app.assistant2.AssistantSettings;
import app.floatingball.FloatingBallSettings;
import app.floatingball.QuickActionSettings;
import app.memory.UserMemoryDocuments;
import app.memory.UserSkillSettings;
import app.util.ComposeNodeHelper;

public final class TransferLocalState {
    public final UserMemoryDocuments documents;

    public final UserSkillSettings skillSettings;

    public final QuickActionSettings quickAction;

    /**
     * Declared between the settings fields but taken as the constructor's last argument; keep that
     * difference in mind when calling the constructor positionally.
     */
    public final String localUserId;
    public final FloatingBallSettings floatingBall;

    public final AssistantSettings assistant;

    public final TransferModelConfigState modelConfig;

    /**
     * No argument is null-checked, yet hashCode calls hashCode on every field, so all seven must
     * be non-null.
     */
    public TransferLocalState(UserMemoryDocuments userMemoryDocuments, UserSkillSettings userSkillSettings, QuickActionSettings quickActionSettings, FloatingBallSettings floatingBallSettings, AssistantSettings assistantSettings, TransferModelConfigState transferModelConfigState, String localUserId) {
        this.documents = userMemoryDocuments;
        this.skillSettings = userSkillSettings;
        this.quickAction = quickActionSettings;
        this.floatingBall = floatingBallSettings;
        this.assistant = assistantSettings;
        this.modelConfig = transferModelConfigState;
        this.localUserId = localUserId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TransferLocalState)) {
            return false;
        }
        TransferLocalState transferLocalState = (TransferLocalState) obj;
        // Fields are compared in constructor order, and two states are equal only when every one
        // of the seven parts is equal.
        return Intrinsics.areEqual(this.documents, transferLocalState.documents)
                && Intrinsics.areEqual(this.skillSettings, transferLocalState.skillSettings)
                && Intrinsics.areEqual(this.quickAction, transferLocalState.quickAction)
                && Intrinsics.areEqual(this.floatingBall, transferLocalState.floatingBall)
                && Intrinsics.areEqual(this.assistant, transferLocalState.assistant)
                && Intrinsics.areEqual(this.modelConfig, transferLocalState.modelConfig)
                && Intrinsics.areEqual(this.localUserId, transferLocalState.localUserId);
    }

    public final int hashCode() {
        // Folds the fields in constructor order: start with documents' hash, then for
        // skillSettings, quickAction, floatingBall, assistant, modelConfig and localUserId in
        // turn, multiply the running value by 31 and add that field's hash. Equal states therefore
        // hash alike, as equals requires.
        return this.localUserId.hashCode() + ((this.modelConfig.hashCode() + ((this.assistant.hashCode() + ((this.floatingBall.hashCode() + ((this.quickAction.hashCode() + ((this.skillSettings.hashCode() + (this.documents.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // The text lists the fields in constructor order.
        StringBuilder sb = new StringBuilder("TransferLocalState(documents=");
        sb.append(this.documents);
        sb.append(", skillSettings=");
        sb.append(this.skillSettings);
        sb.append(", quickAction=");
        sb.append(this.quickAction);
        sb.append(", floatingBall=");
        sb.append(this.floatingBall);
        sb.append(", assistant=");
        sb.append(this.assistant);
        sb.append(", modelConfig=");
        sb.append(this.modelConfig);
        sb.append(", localUserId=");
        return ComposeNodeHelper.appendValue(sb, this.localUserId, ")");
    }
}
