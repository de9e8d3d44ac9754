/*
 * Coroutine block that pushes a string value into a Compose state and, while the text holder has
 * no view, into the holder itself. invoke builds a fresh copy through create and runs
 * invokeSuspend on it once. The skip flag state decides whether any write happens.
 */
package app.ui;

import app.collections.SpeechApiKt;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import coroutines.jvm.SuspendBlock;
import kotlin.Unit;
import kt.functions.TwoArgFunction;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigSyncJob extends SuspendBlock implements TwoArgFunction {
    public final String value;
    public final TextFieldHolder store;
    public final MutableState skipFlag;
    public final MutableState selectedState;

    public ConfigSyncJob(String str, TextFieldHolder holder, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.value = str;
        this.store = holder;
        this.skipFlag = mutableState;
        this.selectedState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope2 = (CoroutineScope) obj;
        // Each invocation runs on a new instance bound to the given completion. The captured
        // value, holder and states are shared between copies, but the run state is not.
        return ((ConfigSyncJob) create((Continuation) obj2, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        MutableState intState = this.skipFlag;
        MutableState mutableState = this.selectedState;
        return new ConfigSyncJob(this.value, this.store, intState, mutableState, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes to SpeechApiKt.rethrowIfFailure before any state is read.
        SpeechApiKt.rethrowIfFailure(obj);
        MutableState intState = this.skipFlag;
        float elevatedCardShadowColor = AppActions.cornerRadius;
        // While skipFlag holds true, the block returns without touching either state or the
        // holder. Example: with skipFlag false, selected "b" and value "a", selected becomes "a",
        // and with no view the holder text becomes "a" too.
        if (!((Boolean) intState.getValue()).booleanValue()) {
            MutableState mutableState = this.selectedState;
            String it = (String) mutableState.getValue();
            String str = this.value;
            // Writes only when the value differs, so an equal value causes no state change.
            // holder.setText is called only while holder.view is null, so a selection already
            // present in the holder is never replaced.
            if (!Intrinsics.areEqual(str, it)) {
                mutableState.setValue(str);
                TextFieldHolder holder = this.store;
                if (holder.view == null) {
                    holder.setText(str);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
