/*
 * Reports focus changes of a ContextTextField as an input_focus event and then notifies a callback
 * held in a MutableState. Each event carries the field label, the new focus flag, the milliseconds
 * since createdAt and the current text length. These go into a map that AppActions.logPagePerf
 * logs under eventName. Both variant values run identical code.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import A2.Pair;
import androidx.compose.runtime.MutableState;
import N2.Function1;
import app.collections.MapUtils;

import java.util.Map;

public final class InputFocusListener implements View.OnFocusChangeListener {
    public final int variant;
    public final Context context;
    public final String eventName;
    public final String fieldLabel;
    /**
     * Must come from SystemClock.elapsedRealtime, because onFocusChange subtracts it from that
     * clock. For example, createdAt 1000 and a focus event at 1350 give msAfterCreate 350.
     */
    public final long createdAt;
    public final ContextTextField editText;
    public final MutableState focusState;

    public InputFocusListener(Context context, String str, String str2, long j, ContextTextField contextTextField, MutableState mutableState, int i) {
        this.variant = i;
        this.context = context;
        this.eventName = str;
        this.fieldLabel = str2;
        this.createdAt = j;
        this.editText = contextTextField;
        this.focusState = mutableState;
    }

    @Override

    public final void onFocusChange(View view, boolean z) {
        switch (this.variant) {
            case 0:

                Pair pair = new Pair("field", this.fieldLabel);
                Boolean valueOf = Boolean.valueOf(z);
                Pair pair2 = new Pair("focused", valueOf);
                Long valueOf2 = Long.valueOf(SystemClock.elapsedRealtime() - this.createdAt);
                Pair pair3 = new Pair("msAfterCreate", valueOf2);
                CharSequence text = this.editText.getText();
                int length = 0;
                // A null text is reported as length 0 instead of failing.
                if (text != null) {
                    length = text.length();
                }
                Integer textLength = Integer.valueOf(length);
                Pair pair4 = new Pair("textLength", textLength);
                Map params = MapUtils.mapOf(pair, pair2, pair3, pair4);
                Context context = this.context;
                String str = this.eventName;
                // Logging happens before the callback runs. The callback is read from focusState
                // on every event, so replacing the state's value swaps the handler without
                // registering the listener again; that value must be a Function1 taking the
                // Boolean.
                AppActions.logPagePerf(context, "input_focus", str, params);
                ((Function1) this.focusState.getValue()).invoke(Boolean.valueOf(z));
                return;
            default:

                Pair pair5 = new Pair("field", this.fieldLabel);
                Boolean valueOf3 = Boolean.valueOf(z);
                Pair pair6 = new Pair("focused", valueOf3);
                Long valueOf4 = Long.valueOf(SystemClock.elapsedRealtime() - this.createdAt);
                Pair pair7 = new Pair("msAfterCreate", valueOf4);
                CharSequence text2 = this.editText.getText();
                int length2 = 0;
                if (text2 != null) {
                    length2 = text2.length();
                }
                Integer textLength2 = Integer.valueOf(length2);
                Pair pair8 = new Pair("textLength", textLength2);
                Map params2 = MapUtils.mapOf(pair5, pair6, pair7, pair8);
                Context context2 = this.context;
                String str2 = this.eventName;
                AppActions.logPagePerf(context2, "input_focus", str2, params2);
                ((Function1) this.focusState.getValue()).invoke(Boolean.valueOf(z));
                return;
        }
    }
}
