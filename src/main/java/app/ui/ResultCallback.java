/*
 * Small callback object whose role depends on kind and on what holder is. As an activity result
 * callback it does one of three things: it handles the record-audio permission result for
 * MainActivity (kind 0), passes a granted flag to the microphone permission activity (kind 1), or
 * forwards the value to the N2.c_2 held in a J.b0_2 (other kinds). parse serves a VoiceToolSet
 * holder and dispose serves an O2.j_2 holder, and each method casts holder to the type it needs.
 */
package app.ui;

import cn.britetix.android.MainActivity;
import cn.britetix.android.MicrophonePermissionRequestActivity;

import app.assistant.ConnectionPool;
import app.assistant2.ActionParser;
import app.assistant2.ActionRegistry;
import app.assistant2.AssistantChatToolCall;
import app.assistant2.MemoryToolHandler;
import app.assistant2.ParseResult;
import app.assistant2.NoopParseResult;
import app.assistant2.VoiceToolSet;
import app.diagnostics.AccessibilityLog;

import java.util.List;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;

public final class ResultCallback implements ActionParser, androidx.activity.result.ActivityResultCallback {
    public final int kind;
    public final Object holder;

    public ResultCallback(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    public ResultCallback(N2.e_2 callback) {
        this.kind = 3;
        this.holder = (O2.j_2) callback;
    }

    public void dispose() {
        O2.j_2 callback = (O2.j_2) this.holder;
        // T.p_2.g is replaced by B2.p_2.E0 of the old list and this callback while T.p_2.b is
        // held, so the read and the write happen as one step for any code that locks on T.p_2.b.
        synchronized (T.p_2.b) {
            T.p_2.g = B2.p_2.E0((List) T.p_2.g, callback);
        }
    }

    @Override
    public ParseResult parse(AssistantChatToolCall call) throws JSONException {
        O2.i_2.e("call", call);
        MemoryToolHandler memoryHandler = ((VoiceToolSet) this.holder).resourceWriter;
        // Without a resourceWriter, the call is recorded in ActionRegistry.lock and
        // NoopParseResult.instance is returned.
        if (memoryHandler != null) {
            return memoryHandler.parse(call);
        }
        ActionParser.registry.getClass();
        ActionRegistry.lock.record(call);
        return NoopParseResult.instance;
    }

    public void onResult(Object value) {
        Object holder = this.holder;
        switch (this.kind) {
            case 0: {
                Boolean granted = (Boolean) value;
                granted.getClass();
                MainActivity activity = (MainActivity) holder;
                ConnectionPool pool = activity.stateHolder;
                pool.getClass();
                // The holder's state is reset to DrawState.Idle whether or not permission was
                // granted, and the same value is read back and published to historyState.
                pool.value = DrawState.Idle;
                DrawState state = (DrawState) pool.value;
                activity.historyState.setValue(state);
                ExecutorService executor = AccessibilityLog.executor;
                // The granted value is logged as received; a null result would already have failed
                // the getClass call above.
                AccessibilityLog.logEvent(B2.E.c0(new A2.h_2("granted", granted)), "record_audio_permission_result", activity);
                return;
            }
            case 1: {
                // Unboxing here means a null result throws before finishWithResult is reached.
                boolean granted = (Boolean) value;
                int noValue = MicrophonePermissionRequestActivity.NO_VALUE;
                ((MicrophonePermissionRequestActivity) holder).finishWithResult("system_result", granted);
                return;
            }
            default: {
                ((N2.c_2) ((J.b0_2) holder).getValue()).i(value);
                return;
            }
        }
    }
}
