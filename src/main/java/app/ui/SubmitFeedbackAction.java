/*
 * Starts a voice-feedback submission for one transcription record when a() runs. It processes the
 * expected output entered by the user and stops early if a W2.h_2 check rejects the text or a
 * submission already started. Otherwise it marks the submission as started, logs a start event
 * with six parameters, and launches SubmitFeedback in the given scope with the same text, task id
 * and state holders.
 */
package app.ui;

import android.content.Context;

import app.diagnostics.AccessibilityLog;
import app.feedback.FeedbackClient;
import app.history.TranscriptionRecord;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class SubmitFeedbackAction implements N2.a_2 {
    public final Context context;
    public final J.b0_2 expectedOutputState;
    public final boolean audioAvailable;
    public final c3.c_2 scope;
    public final J.b0_2 submittedState;
    public final J.b0_2 allowAudioUploadState;
    public final J.b0_2 taskIdState;
    public final FeedbackClient uploader;
    public final TranscriptionRecord record;

    public SubmitFeedbackAction(Context context, TranscriptionRecord record, boolean audioAvailable, c3.c_2 scope, J.b0_2 expectedOutputState, J.b0_2 submittedState, J.b0_2 taskIdState, J.b0_2 allowAudioUploadState, FeedbackClient uploader) {
        this.context = context;
        this.record = record;
        this.audioAvailable = audioAvailable;
        this.scope = scope;
        this.expectedOutputState = expectedOutputState;
        this.submittedState = submittedState;
        this.taskIdState = taskIdState;
        this.allowAudioUploadState = allowAudioUploadState;
        this.uploader = uploader;
    }

    @Override
    public final Object a() {
        J.b0_2 expectedState = this.expectedOutputState;
        // The text is processed with W2.h_2.V0 once, and that same string feeds the check below,
        // the length parameter and SubmitFeedback, so all three see identical text.
        String expectedOutput = W2.h_2.V0((String) expectedState.getValue()).toString();
        if (W2.h_2.y0(expectedOutput)) {
            // When W2.h_2.y0 holds, the code only logs a prompt asking the user to fill in the
            // expected output; submittedState stays unchanged and nothing is sent.
            AppLog.log("请先填写您预期输出的内容");
        } else {
            J.b0_2 submitted = this.submittedState;
            if (!((Boolean) submitted.getValue()).booleanValue()) {
                // submittedState is set to true before the work is launched, so a second call
                // arriving before SubmitFeedback finishes meets the check above and does nothing.
                // SubmitFeedback also receives this holder.
                submitted.setValue(Boolean.TRUE);
                A2.h_2[] params = new A2.h_2[6];
                J.b0_2 taskIdHolder = this.taskIdState;
                String taskId = (String) taskIdHolder.getValue();
                // touches the analytics executor before the event is logged
                ExecutorService executor = AccessibilityLog.executor;
                params[0] = new A2.h_2("taskId", taskId);
                params[1] = new A2.h_2("recordId", this.record.id);
                String recordType = this.record.recordType.value;
                params[2] = new A2.h_2("recordType", recordType);
                // The length is that of the processed text; for example, it is 5 for "hello".
                params[3] = new A2.h_2("expectedOutputLength", Integer.valueOf(expectedOutput.length()));
                J.b0_2 allowAudio = this.allowAudioUploadState;
                // The event records the allow-audio value at this moment, while SubmitFeedback
                // receives the holder itself.
                params[4] = new A2.h_2("allowAudioUpload", (Boolean) allowAudio.getValue());
                params[5] = new A2.h_2("audioAvailable", Boolean.valueOf(this.audioAvailable));
                Map eventParams = B2.E.d0(params);
                Context context = this.context;
                AccessibilityLog.logEvent(eventParams, "help_feedback_voice_submit_start", context);
                // The start event is logged before this launch call, and it carries the same
                // taskId value that is passed to SubmitFeedback.
                X2.x_2.r(this.scope, null, new SubmitFeedback(context, this.uploader, taskId, this.record, expectedOutput, allowAudio, submitted, taskIdHolder, expectedState, null), 3);
            }
        }
        return A2.o_2.a;
    }
}
