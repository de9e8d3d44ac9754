package app.feedback;

import B.JsonBuilder;

import kotlin.jvm.internal.Intrinsics;

import U0.ComposeNodeHelper;

import java.io.File;

/**
 * The user's input for one issue report, read by submitIssueFeedback. Only taskId is null-checked.
 * A null description leaves that key out of the metadata, and a null or non-file screenshot means
 * no screenshot upload. diagnosticTraceEnabledAtSubmit and diagnosticSessionCount are copied into
 * the issueFeedback JSON unchanged. equals compares all five fields. In hashCode, a null
 * screenshotFile contributes 0, while taskId is dereferenced directly and is safe only because of
 * the constructor check. toString prints every field, including the full description text and the
 * screenshot path.
 */
public final class IssueFeedbackDraft {
    public final String taskId;
    public final String description;
    public final File screenshotFile;
    public final boolean diagnosticTraceEnabledAtSubmit;
    public final int diagnosticSessionCount;

    public IssueFeedbackDraft(String taskId, String description, File screenshotFile, boolean diagnosticTraceEnabledAtSubmit, int diagnosticSessionCount) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        this.taskId = taskId;
        this.description = description;
        this.screenshotFile = screenshotFile;
        this.diagnosticTraceEnabledAtSubmit = diagnosticTraceEnabledAtSubmit;
        this.diagnosticSessionCount = diagnosticSessionCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IssueFeedbackDraft)) {
            return false;
        }
        IssueFeedbackDraft issueFeedbackDraft = (IssueFeedbackDraft) obj;
        if (Intrinsics.areEqual(this.taskId, issueFeedbackDraft.taskId) && Intrinsics.areEqual(this.description, issueFeedbackDraft.description) && Intrinsics.areEqual(this.screenshotFile, issueFeedbackDraft.screenshotFile) && this.diagnosticTraceEnabledAtSubmit == issueFeedbackDraft.diagnosticTraceEnabledAtSubmit && this.diagnosticSessionCount == issueFeedbackDraft.diagnosticSessionCount) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = JsonBuilder.hashStep(this.description, this.taskId.hashCode() * 31, 31);
        File file = this.screenshotFile;
        return Integer.hashCode(this.diagnosticSessionCount) + ComposeNodeHelper.hashStep((hash + (file == null ? 0 : file.hashCode())) * 31, 31, this.diagnosticTraceEnabledAtSubmit);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IssueFeedbackDraft(taskId=");
        sb.append(this.taskId);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", screenshotFile=");
        sb.append(this.screenshotFile);
        sb.append(", diagnosticTraceEnabledAtSubmit=");
        sb.append(this.diagnosticTraceEnabledAtSubmit);
        sb.append(", diagnosticSessionCount=");
        return JsonBuilder.finishToString(sb, this.diagnosticSessionCount, ")");
    }
}
