package app.session;

import kotlin.jvm.internal.Intrinsics;

import android.media.AudioRecord;

/**
 * An audio recorder together with the audio source it was opened with.
 */
public final class RecorderSetup {
    @org.jetbrains.annotations.NotNull()
    public final AudioRecord recorder;
    /**
     * Kept as given by the creator rather than read back from the recorder.
     */
    public final int source;
    
    public RecorderSetup(@org.jetbrains.annotations.NotNull()
    AudioRecord recorder, int source) {
        super();
        this.recorder = recorder;
        this.source = source;
    }
    
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecorderSetup)) {
            return false;
        }
        RecorderSetup setup = (RecorderSetup) other;
        // Two setups are equal only when Intrinsics.areEqual holds for their recorders and the
        // sources match.
        if (!Intrinsics.areEqual(this.recorder, setup.recorder)) {
            return false;
        }
        return source == setup.source;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Calls recorder.hashCode() directly, so this relies on the recorder being non-null as
        // declared.
        int result = recorder.hashCode() * 31;
        return Integer.hashCode(source) + result;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "RecorderSetup(recorder=" + recorder + ", source=" + source + ")";
    }
}
