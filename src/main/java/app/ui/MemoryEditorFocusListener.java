/*
 * Focus listener for the memory editor. It hides the cursor when focus is lost, logs an
 * input_focus event under the fixed name memory_editor, and then passes the new focus flag to the
 * callback currently stored in focusState.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import A2.Pair;
import J.MutableState;
import kotlin.jvm.functions.Function1;
import app.collections.MapUtils;

import java.util.Map;

public final class MemoryEditorFocusListener implements View.OnFocusChangeListener {
    public final NoAutofillEditText editor;
    public final Context context;
    public final String fieldName;
    public final long createdAt;
    public final MutableState focusState;

    public MemoryEditorFocusListener(NoAutofillEditText inputView, Context context, String str, long j, MutableState mutableState) {
        this.editor = inputView;
        this.context = context;
        this.fieldName = str;
        this.createdAt = j;
        this.focusState = mutableState;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        NoAutofillEditText inputView = this.editor;
        // Only a loss of focus touches the cursor; gaining focus leaves cursor visibility as it
        // is.
        if (!z) {
            inputView.setCursorVisible(false);
        }
        Integer num = 0;
        Pair pair = new Pair("field", this.fieldName);
        Boolean valueOf = Boolean.valueOf(z);
        Pair pair2 = new Pair("focused", valueOf);
        // createdAt must come from SystemClock.elapsedRealtime for this difference to mean
        // anything; textLength stays 0 when getText returns null.
        Long valueOf2 = Long.valueOf(SystemClock.elapsedRealtime() - this.createdAt);
        Pair pair3 = new Pair("msAfterCreate", valueOf2);
        CharSequence text = inputView.getText();
        if (text != null) {
            num = Integer.valueOf(text.length());
        }
        Map params = MapUtils.mapOf(pair, pair2, pair3, new Pair("textLength", num));
        Context context = this.context;
        // The event is logged before the callback runs, and the callback is read from focusState
        // anew on each focus change.
        AppActions.logPagePerf(context, "input_focus", "memory_editor", params);
        ((Function1) this.focusState.getValue()).invoke(Boolean.valueOf(z));
    }
}
