/*
 * Value record of one voice input edit session: the source app's package and label, the original,
 * written and latest observed text, and the start and last observation times in milliseconds.
 * equals, hashCode and toString cover all seven fields, so two sessions are equal only when every
 * text and both times match.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceEditSession {
    public final String sourcePackageName;
    public final String sourceAppLabel;
    public final String originalText;
    public final String writtenText;
    public final String latestObservedText;
    public final long startedAtMs;
    public final long lastObservedAtMs;

    /**
     * Arguments come in this order: start time, last observed time, then the five strings in field
     * order (package, label, original, written, latest observed).
     */
    public VoiceEditSession(long j, long j2, String str, String str2, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter("originalText", str3);
        Intrinsics.checkNotNullParameter("writtenText", str4);
        Intrinsics.checkNotNullParameter("latestObservedText", str5);
        this.sourcePackageName = str;
        this.sourceAppLabel = str2;
        this.originalText = str3;
        this.writtenText = str4;
        this.latestObservedText = str5;
        this.startedAtMs = j;
        this.lastObservedAtMs = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceEditSession)) {
            return false;
        }
        VoiceEditSession voiceEditSession = (VoiceEditSession) obj;
        return Intrinsics.areEqual(this.sourcePackageName, voiceEditSession.sourcePackageName) && Intrinsics.areEqual(this.sourceAppLabel, voiceEditSession.sourceAppLabel) && Intrinsics.areEqual(this.originalText, voiceEditSession.originalText) && Intrinsics.areEqual(this.writtenText, voiceEditSession.writtenText) && Intrinsics.areEqual(this.latestObservedText, voiceEditSession.latestObservedText) && this.startedAtMs == voiceEditSession.startedAtMs && this.lastObservedAtMs == voiceEditSession.lastObservedAtMs;
    }

    /**
     * Starts from sourcePackageName*31, folds in the other four strings in field order through
     * B.p_2.a with factor 31, folds in startedAtMs with U0.a_2.b, and then adds the hash of
     * lastObservedAtMs. These are the same fields that equals compares.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.lastObservedAtMs) + U0.a_2.b(B.p_2.a(this.latestObservedText, B.p_2.a(this.writtenText, B.p_2.a(this.originalText, B.p_2.a(this.sourceAppLabel, this.sourcePackageName.hashCode() * 31, 31), 31), 31), 31), 31, this.startedAtMs);
    }

    /**
     * Prints every field in declaration order as name=value pairs.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VoiceInputEditLearningSession(sourcePackageName=");
        sb.append(this.sourcePackageName);
        sb.append(", sourceAppLabel=");
        sb.append(this.sourceAppLabel);
        sb.append(", originalText=");
        sb.append(this.originalText);
        sb.append(", writtenText=");
        sb.append(this.writtenText);
        sb.append(", latestObservedText=");
        sb.append(this.latestObservedText);
        sb.append(", startedAtMs=");
        sb.append(this.startedAtMs);
        sb.append(", lastObservedAtMs=");
        sb.append(this.lastObservedAtMs);
        sb.append(")");
        return sb.toString();
    }
}
