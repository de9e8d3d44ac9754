/*
 * Immutable value that holds the details of one microphone recording request: an id, a trigger, a
 * source, an optional target package, an optional presenter for the recording UI, and a flag for
 * warming up the text model. equals, hashCode and toString all cover the same six fields.
 */
package app.ui;

import app.common.JsonBuilder;
import app.format.ComposeNodeHelper;

public final class PendingMicrophoneRecordingRequest {
    public final String requestId;
    public final UiEventHandler recordingUiPresenter;
    public final String source;
    public final String targetPackageName;
    public final String trigger;
    public final boolean warmupTextModel;

    public PendingMicrophoneRecordingRequest(String str, String str2, String str3, String str4, UiEventHandler uiEventHandler, boolean z) {
        // source goes through O2.i_2.e under its own name before any field is assigned, so that
        // check runs before the object is filled in.
        O2.i_2.e("source", str3);
        this.requestId = str;
        this.trigger = str2;
        this.source = str3;
        this.targetPackageName = str4;
        this.recordingUiPresenter = uiEventHandler;
        this.warmupTextModel = z;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PendingMicrophoneRecordingRequest) {
                PendingMicrophoneRecordingRequest pendingMicrophoneRecordingRequest = (PendingMicrophoneRecordingRequest) obj;
                // requestId and trigger are compared with a direct equals call, so they must be
                // non-null here. source, targetPackageName and recordingUiPresenter go through
                // O2.i_2.a, and the flag is compared with ==.
                return this.requestId.equals(pendingMicrophoneRecordingRequest.requestId) && this.trigger.equals(pendingMicrophoneRecordingRequest.trigger) && O2.i_2.a(this.source, pendingMicrophoneRecordingRequest.source) && O2.i_2.a(this.targetPackageName, pendingMicrophoneRecordingRequest.targetPackageName) && O2.i_2.a(this.recordingUiPresenter, pendingMicrophoneRecordingRequest.recordingUiPresenter) && this.warmupTextModel == pendingMicrophoneRecordingRequest.warmupTextModel;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // requestId, trigger and source are folded into the hash in that order, each step using
        // the multiplier 31.
        int a = JsonBuilder.mixHash(this.source, JsonBuilder.mixHash(this.trigger, this.requestId.hashCode() * 31, 31), 31);
        String str = this.targetPackageName;
        // A null targetPackageName contributes 0 to the hash instead of throwing.
        int hashCode = (a + (str == null ? 0 : str.hashCode())) * 31;
        UiEventHandler uiEventHandler = this.recordingUiPresenter;
        // A null presenter also contributes 0, and the boolean's hash is added last without a
        // further multiplication.
        return Boolean.hashCode(this.warmupTextModel) + ((hashCode + (uiEventHandler != null ? uiEventHandler.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // The fields appear in the same order that equals and hashCode use them.
        StringBuilder u = new StringBuilder("PendingMicrophoneRecordingRequest(requestId=");
        u.append(this.requestId);
        u.append(", trigger=");
        u.append(this.trigger);
        u.append(", source=");
        u.append(this.source);
        u.append(", targetPackageName=");
        u.append(this.targetPackageName);
        u.append(", recordingUiPresenter=");
        u.append(this.recordingUiPresenter);
        u.append(", warmupTextModel=");
        return ComposeNodeHelper.finishWithBoolean(u, this.warmupTextModel, ")");
    }
}
