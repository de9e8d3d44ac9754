/*
 * Text watcher that records how soon after creation a field is first edited, and passes each
 * change on to a callback held in state. Only onTextChanged acts; the other two TextWatcher
 * methods do nothing. firedState limits the input_first_edit log to one entry for as long as it
 * stays TRUE, while the callback runs on every change. mode picks the variant: modes 0 and 1 log
 * the String payload as the field and call an optional no-argument callback, while the
 * boolean-array constructor's mode 2 logs under memory_editor and passes TRUE to a one-argument
 * callback.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.Serializable;

public final class FirstEditWatcher implements TextWatcher {
    public final int mode;
    public final Context context;
    public final String fieldName;
    /**
     * Holds a String for modes 0 and 1 and a boolean[] for mode 2. Each branch casts it to its own
     * type, so the constructor used must match the mode.
     */
    public final Serializable payload;
    /**
     * Reference time on the SystemClock.elapsedRealtime clock; msAfterCreate is only meaningful
     * when this value comes from that same clock.
     */
    public final long createdAtMs;
    public final MutableState firedState;
    public final MutableState callbackState;

    /**
     * Sets mode to 2. The array is read on each change, so later writes to its first element by
     * whoever holds the array turn this watcher off or back on.
     */
    public FirstEditWatcher(boolean[] zArr, Context context, String str, long j, MutableState mutableState, MutableState mutableState2) {
        this.mode = 2;
        this.payload = zArr;
        this.context = context;
        this.fieldName = str;
        this.createdAtMs = j;
        this.firedState = mutableState;
        this.callbackState = mutableState2;
    }

    private final void handleEditChange(Editable editable) {}

    private final void handleEditUpdate(Editable editable) {}

    private final void handleEditFinished(Editable editable) {}

    private final void handleEditChange(CharSequence charSequence, int i, int i2, int i3) {}

    private final void handleEditUpdate(CharSequence charSequence, int i, int i2, int i3) {}

    private final void handleEditFinished(CharSequence charSequence, int i, int i2, int i3) {}

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int mode = this.mode;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int mode = this.mode;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int length;
        int length2;
        switch (this.mode) {
            case 0: {
                float f = AppActions.cornerRadius;
                // Example: created at 1000 and first edited at 1450 with the text "hi", it logs
                // msAfterCreate 450 and textLength 2; null text is logged as length 0.
                if (!((Boolean) this.firedState.getValue()).booleanValue()) {
                    this.firedState.setValue(Boolean.TRUE);
                    Pair pair = new Pair("field", (String) this.payload);
                    Long lValueOf = Long.valueOf(SystemClock.elapsedRealtime() - this.createdAtMs);
                    if (charSequence != null) {
                        length2 = charSequence.length();
                    } else {
                        length2 = 0;
                    }
                    AppActions.logPagePerf(this.context, "input_first_edit", this.fieldName, B2.E.d0(new Pair[]{pair, new Pair("msAfterCreate", lValueOf), new Pair("textLength", Integer.valueOf(length2))}));
                }
                // Runs on every change, not only the first; a null callback is skipped.
                Function0 callback = (Function0) this.callbackState.getValue();
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            // Same steps as mode 0.
            case 1: {
                float f2 = AppActions.cornerRadius;
                if (!((Boolean) this.firedState.getValue()).booleanValue()) {
                    this.firedState.setValue(Boolean.TRUE);
                    Pair pair2 = new Pair("field", (String) this.payload);
                    Long lValueOf2 = Long.valueOf(SystemClock.elapsedRealtime() - this.createdAtMs);
                    if (charSequence != null) {
                        length = charSequence.length();
                    } else {
                        length = 0;
                    }
                    AppActions.logPagePerf(this.context, "input_first_edit", this.fieldName, B2.E.d0(new Pair[]{pair2, new Pair("msAfterCreate", lValueOf2), new Pair("textLength", Integer.valueOf(length))}));
                }
                Function0 callback2 = (Function0) this.callbackState.getValue();
                if (callback2 != null) {
                    callback2.invoke();
                }
                return;
            }
            default:
                // While the array's first element is true, this mode neither logs nor calls back.
                // Otherwise callbackState must hold a Function1, which receives TRUE on every
                // change, because it is cast and called without a null check.
                if (!((boolean[]) this.payload)[0]) {
                    if (!((Boolean) this.firedState.getValue()).booleanValue()) {
                        this.firedState.setValue(Boolean.TRUE);
                        // Here the field entry is fieldName and the page argument is the fixed
                        // memory_editor, unlike modes 0 and 1.
                        Pair pair3 = new Pair("field", this.fieldName);
                        Long lValueOf3 = Long.valueOf(SystemClock.elapsedRealtime() - this.createdAtMs);
                        Pair pair4 = new Pair("msAfterCreate", lValueOf3);
                        if (charSequence != null) {
                            length2 = charSequence.length();
                        } else {
                            length2 = 0;
                        }
                        AppActions.logPagePerf(this.context, "input_first_edit", "memory_editor", B2.E.d0(new Pair[]{pair3, pair4, new Pair("textLength", Integer.valueOf(length2))}));
                    }
                    ((Function1) this.callbackState.getValue()).invoke(Boolean.TRUE);
                }
                return;
        }
    }

    /**
     * General constructor: mode is taken as given, and payload is the String field label that gets
     * logged as field.
     */
    public FirstEditWatcher(Context context, String str, String str2, long j, MutableState mutableState, MutableState mutableState2, int i) {
        this.mode = i;
        this.context = context;
        this.fieldName = str;
        this.payload = str2;
        this.createdAtMs = j;
        this.firedState = mutableState;
        this.callbackState = mutableState2;
    }
}
