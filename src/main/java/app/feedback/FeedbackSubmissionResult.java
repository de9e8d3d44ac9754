package app.feedback;

import B.JsonBuilder;

import kotlin.jvm.internal.Intrinsics;

import U0.ComposeNodeHelper;

/**
 * Holds what the submissions endpoint returned, compared field by field. hashCode starts from
 * feedbackId's hash times 31, folds in taskId through JsonBuilder.hashStep and adds status's hash.
 * The constructor does not check for nulls, so a null feedbackId or status makes hashCode throw
 * NullPointerException. submitFeedback always supplies non-null strings.
 */
public final class FeedbackSubmissionResult {
    public final String feedbackId;
    public final String taskId;
    public final String status;

    public FeedbackSubmissionResult(String feedbackId, String taskId, String status) {
        this.feedbackId = feedbackId;
        this.taskId = taskId;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackSubmissionResult)) {
            return false;
        }
        FeedbackSubmissionResult feedbackSubmissionResult = (FeedbackSubmissionResult) obj;
        if (Intrinsics.areEqual(this.feedbackId, feedbackSubmissionResult.feedbackId) && Intrinsics.areEqual(this.taskId, feedbackSubmissionResult.taskId) && Intrinsics.areEqual(this.status, feedbackSubmissionResult.status)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode() + JsonBuilder.hashStep(this.taskId, this.feedbackId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.finishToString(new StringBuilder("FeedbackSubmissionResult(feedbackId=").append(this.feedbackId).append(", taskId=").append(this.taskId).append(", status="), this.status, ")");
    }
}
