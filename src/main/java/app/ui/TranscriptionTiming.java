/*
 * Records timing for one transcription session. It holds a fixed identity (session id, start time,
 * target package, trigger) plus per-stage millisecond timestamps and an audio duration that other
 * code assigns after construction. All fields take part in equals, hashCode and toString.
 */
package app.ui;

public class TranscriptionTiming {
    /**
     * Every stage timestamp and audioDurationMs is public and non-final, and holds 0 from
     * construction until some code assigns it.
     */
    public long asrAwaitStartedAtMs;
    public long asrDoneAtMs;
    public long audioDurationMs;
    public long audioStopDoneAtMs;
    public long confirmedAtMs;
    public long llmDoneAtMs;
    public long llmStartedAtMs;
    public long recordingCaptureStartedAtMs;
    /**
     * These four are fixed at construction. hashCode maps a null targetPackageName or trigger to
     * 0, and toString prints it as null.
     */
    public final String sessionId;
    public final long startedAtMs;
    public final String targetPackageName;
    public final String trigger;
    public long visibleWriteDispatchedAtMs;
    public long writeFinishedAtMs;
    public long writeStartedAtMs;

    public TranscriptionTiming(String sessionId, long startedAtMs, String targetPackageName, String trigger) {
        O2.i_2.e("sessionId", sessionId);
        this.sessionId = sessionId;
        this.startedAtMs = startedAtMs;
        this.targetPackageName = targetPackageName;
        this.trigger = trigger;
        // The explicit zeroing matches Java's default for long fields; 0 is what any stage left
        // unassigned reports.
        this.recordingCaptureStartedAtMs = 0L;
        this.confirmedAtMs = 0L;
        this.audioStopDoneAtMs = 0L;
        this.asrAwaitStartedAtMs = 0L;
        this.asrDoneAtMs = 0L;
        this.llmStartedAtMs = 0L;
        this.llmDoneAtMs = 0L;
        this.writeStartedAtMs = 0L;
        this.visibleWriteDispatchedAtMs = 0L;
        this.writeFinishedAtMs = 0L;
        this.audioDurationMs = 0L;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranscriptionTiming)) {
            return false;
        }
        TranscriptionTiming transcriptionTiming = (TranscriptionTiming) obj;
        // All fifteen fields are compared, the mutable timestamps included. Two instances that
        // start equal stop being equal once one of them gets a different timestamp, and likewise
        // an instance's hash changes after any assignment.
        return O2.i_2.a(this.sessionId, transcriptionTiming.sessionId) && this.startedAtMs == transcriptionTiming.startedAtMs && O2.i_2.a(this.targetPackageName, transcriptionTiming.targetPackageName) && O2.i_2.a(this.trigger, transcriptionTiming.trigger) && this.recordingCaptureStartedAtMs == transcriptionTiming.recordingCaptureStartedAtMs && this.confirmedAtMs == transcriptionTiming.confirmedAtMs && this.audioStopDoneAtMs == transcriptionTiming.audioStopDoneAtMs && this.asrAwaitStartedAtMs == transcriptionTiming.asrAwaitStartedAtMs && this.asrDoneAtMs == transcriptionTiming.asrDoneAtMs && this.llmStartedAtMs == transcriptionTiming.llmStartedAtMs && this.llmDoneAtMs == transcriptionTiming.llmDoneAtMs && this.writeStartedAtMs == transcriptionTiming.writeStartedAtMs && this.visibleWriteDispatchedAtMs == transcriptionTiming.visibleWriteDispatchedAtMs && this.writeFinishedAtMs == transcriptionTiming.writeFinishedAtMs && this.audioDurationMs == transcriptionTiming.audioDurationMs;
    }

    public final int hashCode() {
        // Fields are folded in the same order as equals, each through U0.a_2.b with 31, starting
        // from sessionId's hash times 31. audioDurationMs is added last through Long.hashCode
        // without a further multiplication.
        int startedHash = U0.a_2.b(this.sessionId.hashCode() * 31, 31, this.startedAtMs);
        String packageName = this.targetPackageName;
        int packageHash = (startedHash + (packageName == null ? 0 : packageName.hashCode())) * 31;
        String triggerName = this.trigger;
        int iHashCode = U0.a_2.b(U0.a_2.b(U0.a_2.b(U0.a_2.b(U0.a_2.b(U0.a_2.b(U0.a_2.b(U0.a_2.b(U0.a_2.b(U0.a_2.b((packageHash
                + (triggerName != null ? triggerName.hashCode() : 0)) * 31, 31, this.recordingCaptureStartedAtMs), 31, this.confirmedAtMs), 31, this.audioStopDoneAtMs), 31, this.asrAwaitStartedAtMs), 31, this.asrDoneAtMs), 31, this.llmStartedAtMs), 31, this.llmDoneAtMs), 31,
                this.writeStartedAtMs), 31, this.visibleWriteDispatchedAtMs), 31, this.writeFinishedAtMs);
        return Long.hashCode(this.audioDurationMs) + iHashCode;
    }

    public final String toString() {
        // Lists all fifteen fields in the same order as equals; null strings are appended as null
        // by StringBuilder.
        StringBuilder sb = new StringBuilder("TranscriptionTiming(sessionId=");
        sb.append(this.sessionId);
        sb.append(", startedAtMs=");
        sb.append(this.startedAtMs);
        sb.append(", targetPackageName=");
        sb.append(this.targetPackageName);
        sb.append(", trigger=");
        sb.append(this.trigger);
        sb.append(", recordingCaptureStartedAtMs=");
        sb.append(this.recordingCaptureStartedAtMs);
        sb.append(", confirmedAtMs=");
        sb.append(this.confirmedAtMs);
        sb.append(", audioStopDoneAtMs=");
        sb.append(this.audioStopDoneAtMs);
        sb.append(", asrAwaitStartedAtMs=");
        sb.append(this.asrAwaitStartedAtMs);
        sb.append(", asrDoneAtMs=");
        sb.append(this.asrDoneAtMs);
        sb.append(", llmStartedAtMs=");
        sb.append(this.llmStartedAtMs);
        sb.append(", llmDoneAtMs=");
        sb.append(this.llmDoneAtMs);
        sb.append(", writeStartedAtMs=");
        sb.append(this.writeStartedAtMs);
        sb.append(", visibleWriteDispatchedAtMs=");
        sb.append(this.visibleWriteDispatchedAtMs);
        sb.append(", writeFinishedAtMs=");
        sb.append(this.writeFinishedAtMs);
        sb.append(", audioDurationMs=");
        sb.append(this.audioDurationMs);
        sb.append(")");
        return sb.toString();
    }
}
