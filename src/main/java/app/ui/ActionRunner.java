/*
 * Wraps one of two deferred actions as a no-argument function that returns Unit. Which constructor
 * is called fixes kind, and invoke switches on it to pick the action.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Kind 0 passes the map and flag to a callback; kind 1 sends the scroll-to-top event
public final class ActionRunner implements Function0 {
    public final boolean flag;
    /**
     * first and second are typed Object because their contents depend on kind: the callback and
     * the map for kind 0, the context and the MutableState for kind 1.
     */
    public final Object first;
    public final int kind;
    public final Object second;

    public ActionRunner(Function2 function2, LinkedHashMap linkedHashMap, boolean z) {
        this.kind = 0;
        this.first = function2;
        this.second = linkedHashMap;
        this.flag = z;
    }

    public ActionRunner(MutableState mutableState, Context context, boolean z) {
        this.kind = 1;
        this.flag = z;
        this.first = context;
        this.second = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean next = this.flag;
                LinkedHashMap eventData = (LinkedHashMap) this.second;
                ((Function2) this.first).invoke(eventData, next);
                return Unit.INSTANCE;
            // Any kind other than 0 lands here, so the casts below must match what the second
            // constructor stored.
            default:
                AppActions.sendScrollToTopEvent(this.flag, (Context) this.first, (MutableState) this.second, "top_title");
                return Unit.INSTANCE;
        }
    }
}
