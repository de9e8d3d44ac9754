/*
 * Setup block for a Compose DisposableEffect that ties an EventObserver to a lifecycle. It
 * registers the observer on the owner's lifecycle and returns a DisposeHandler built from the same
 * owner and observer as the effect's disposal result. mode picks the variant, and the two branches
 * differ only in the kind numbers they pass to EventObserver and DisposeHandler.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DisposableEffectHandler implements Function1 {
    public final int mode;
    public final LifecycleOwner lifecycleOwner;
    public final Context context;
    public final MutableState state;

    public DisposableEffectHandler(LifecycleOwner lifecycleOwner, Context context, MutableState mutableState, int i) {
        this.mode = i;
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int mode = this.mode;
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        // Mode 0 pairs observer kind 1 with dispose kind 1; any other mode pairs observer kind 0
        // with dispose kind 2.
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                MutableState mutableState = this.state;
                Context context = this.context;
                EventObserver eventObserver = new EventObserver(1, context, mutableState);
                LifecycleOwner lifecycleOwner = this.lifecycleOwner;
                // A new observer is registered on every effect start, and the returned handle gets
                // the same owner and observer used for that registration.
                lifecycleOwner.getLifecycle().addObserver(eventObserver);
                return new DisposeHandler(1, lifecycleOwner, eventObserver);
            }
            default: {
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                Context context = this.context;
                MutableState mutableState = this.state;
                EventObserver eventObserver = new EventObserver(0, context, mutableState);
                LifecycleOwner lifecycleOwner = this.lifecycleOwner;
                lifecycleOwner.getLifecycle().addObserver(eventObserver);
                return new DisposeHandler(2, lifecycleOwner, eventObserver);
            }
        }
    }
}
