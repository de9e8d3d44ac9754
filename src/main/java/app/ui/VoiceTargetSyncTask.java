/*
 * Runs as a suspendable block in two steps. First it logs whether the memory editor's voice target
 * is registered or unregistered. Then it builds an OwnAppVoiceInputTarget around the editor's view
 * and, when enabled, warms up the controller with it. invoke builds a fresh copy through j and
 * runs its body l once; the result of l is dropped and Unit is returned.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.concurrent.ExecutorService;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.diagnostics.AccessibilityLog;
import app.memory.UserMemoryDocumentListItem;

// Logs the voice target state and registers the memory editor as voice input target
public final class VoiceTargetSyncTask extends G2.j_2 implements Function2<Object, Object, Object> {
    public final Context context;
    public final UserMemoryDocumentListItem repository;
    public final String sessionId;
    public final OwnAppVoiceController viewModel;
    public final MutableState enabledState;
    public final TextFieldHolder editorState;

    public VoiceTargetSyncTask(Context context, UserMemoryDocumentListItem userMemoryDocumentListItem, String str, OwnAppVoiceController ownAppVoiceController, MutableState mutableState, TextFieldHolder textFieldHolder, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.repository = userMemoryDocumentListItem;
        this.sessionId = str;
        this.viewModel = ownAppVoiceController;
        this.enabledState = mutableState;
        this.editorState = textFieldHolder;
    }

    @Override
    public final Object invoke(Object p_scope, Object p_continuation) {
        CoroutineScope scope = (CoroutineScope) p_scope;
        VoiceTargetSyncTask task = (VoiceTargetSyncTask) j((Continuation) p_continuation, scope);
        Unit unit = Unit.INSTANCE;
        task.l(unit);
        return unit;
    }

    @Override
    public final Continuation j(Continuation continuation, Object scope) {
        VoiceTargetSyncTask task = new VoiceTargetSyncTask(this.context, this.repository, this.sessionId, this.viewModel, this.enabledState, this.editorState, continuation);
        return task;
    }

    @Override
    public final Object l(Object obj) {
        B2.q_2.X(obj);
        ExecutorService executor = AccessibilityLog.executor;
        State state = this.enabledState;
        float defaultDp = AppActions.defaultDp;
        // The event name follows the enabled state: true gives own_app_voice_target_registered,
        // false gives the unregistered name. A null value would throw when unboxed.
        String eventName = ((Boolean) state.getValue()).booleanValue() ? "own_app_voice_target_registered" : "own_app_voice_target_unregistered";
        Pair[] params = new Pair[3];
        // The log carries three pairs: the page name, the repository's key as the field, and the
        // session id.
        params[0] = new Pair("page", "memory_editor");
        params[1] = new Pair("field", this.repository.key);
        params[2] = new Pair("targetSessionId", this.sessionId);
        AccessibilityLog.logEvent(B2.E.d0(params), eventName, this.context);
        TextFieldHolder editorState = this.editorState;
        NoAutofillEditText view = editorState.view;
        OwnAppVoiceInputTarget target;
        // No view means no target. The log has already been written by this point, so with enabled
        // true and a null view the registered event is logged but warmUp is not called.
        if (view == null) {
            target = null;
        } else {
            Object companion = OwnAppVoiceInputTarget.Companion;
            // The target reuses the page name, repository key and session id from the log. It adds
            // a ConfigTask of kind 4 over the editor state and a DispatchFunction of kind 2 over
            // the view.
            target = new OwnAppVoiceInputTarget("memory_editor", this.repository.key, this.sessionId, new ConfigTask(4, editorState), N2.c_2.of(new DispatchFunction(2, view)), null, null, null, null, 2016);
        }
        // warmUp runs only when the state is true and a target exists. In every other case no
        // target reaches the controller.
        if (((Boolean) state.getValue()).booleanValue() && target != null) {
            this.viewModel.warmUp(target, "memory_editor_target_registered");
        } else {
            this.viewModel.warmupController.getClass();
        }
        return Unit.INSTANCE;
    }
}
