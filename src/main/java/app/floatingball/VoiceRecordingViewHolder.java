/*
 * Pairs a recording view's LinearLayout root with an optional WaveformView. equals needs equal
 * roots and either both waveforms null or a match through O2.i_2.a; hashCode mirrors this and
 * counts a null waveform as 0. The root must be non-null, since equals and hashCode call its
 * methods directly and would throw NullPointerException. toString labels the value
 * FloatingVoiceRecordingView rather than the class name.
 */
package app.floatingball;

import android.widget.LinearLayout;

public final class VoiceRecordingViewHolder {
    public final LinearLayout root;
    public final WaveformView waveformView;

    public VoiceRecordingViewHolder(LinearLayout root, WaveformView waveformView) {
        this.root = root;
        this.waveformView = waveformView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceRecordingViewHolder)) {
            return false;
        }
        VoiceRecordingViewHolder voiceRecordingViewHolder = (VoiceRecordingViewHolder) obj;
        if (!this.root.equals(voiceRecordingViewHolder.root)) {
            return false;
        }
        WaveformView waveformView = voiceRecordingViewHolder.waveformView;
        WaveformView waveformView2 = this.waveformView;
        if (waveformView2 == null) {
            if (waveformView == null) {
                return true;
            }
        } else if (waveformView != null) {
            return O2.i_2.a(waveformView2, waveformView);
        }
        // Reached only when exactly one waveform is null.
        return false;
    }

    @Override
    public final int hashCode() {
        int rootHash = this.root.hashCode() * 31;
        WaveformView waveformView = this.waveformView;
        return rootHash + (waveformView == null ? 0 : waveformView.hashCode());
    }

    @Override
    public final String toString() {
        return "FloatingVoiceRecordingView(root=" + this.root + ", waveformView=" + this.waveformView + ")";
    }
}
