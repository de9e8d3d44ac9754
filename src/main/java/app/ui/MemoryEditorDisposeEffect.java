/*
 * Runs when the memory editor leaves composition. It logs how long the document was open and
 * whether it was dirty, cancels the tracker, clears the editing flag, and tells the stored
 * callback that editing ended by passing false.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import app.memory.UserMemoryDocumentListItem;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class MemoryEditorDisposeEffect implements DisposableEffectResult {
    public final Context context;
    public final UserMemoryDocumentListItem document;
    /**
     * Must come from SystemClock.elapsedRealtime, because dispose subtracts it from that clock.
     */
    public final long openedAtMs;
    public final OwnAppVoiceController tracker;
    public final MutableState dirtyState;
    public final MutableState editingState;
    public final MutableState callbackState;

    public MemoryEditorDisposeEffect(Context context, UserMemoryDocumentListItem document, long openedAtMs, OwnAppVoiceController tracker, MutableState dirtyState, MutableState editingState, MutableState callbackState) {
        this.context = context;
        this.document = document;
        this.openedAtMs = openedAtMs;
        this.tracker = tracker;
        this.dirtyState = dirtyState;
        this.editingState = editingState;
        this.callbackState = callbackState;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        // The log is written first, while dirtyState still holds its value. durationMs is
        // elapsedRealtime minus openedAtMs; for example, opened at 10000 and disposed at 12500
        // gives 2500.
        AppActions.logPagePerf(this.context, "memory_editor_dispose", "memory_editor", B2.E.d0(new Pair[]{new Pair("documentKey", this.document.key), new Pair("durationMs", Long.valueOf(SystemClock.elapsedRealtime() - this.openedAtMs)), new Pair("dirty", (Boolean) this.dirtyState.getValue())}));
        this.tracker.cancel("memory_editor_dispose");
        // callbackState must hold a Function1 when dispose runs, since right after this its value
        // is cast and invoked with false.
        this.editingState.setValue(Boolean.FALSE);
        ((Function1) this.callbackState.getValue()).invoke(Boolean.FALSE);
    }
}
