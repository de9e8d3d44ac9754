/*
 * Serves as the body of a DisposableEffect. When invoked with the effect scope, it checks that the
 * scope is non-null and returns a new DialogDisposeAction built from all captured values. Kind 0
 * is passed on as kind 0, and any other kind as kind 1. The context, key, flag, interval,
 * controller and the two mutable states go through unchanged, so what happens on disposal is
 * decided entirely by DialogDisposeAction.
 */
package app.ui;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.DisposableEffectScope;
import runtime.MutableState;

public final class DisposableEffectFactory implements Function1 {
    public final int kind;

    public final Context context;
    public final String key;
    public final boolean enabled;
    public final long interval;
    public final OwnAppVoiceController listener;
    public final MutableState onStart;
    public final MutableState onStop;

    public DisposableEffectFactory(Context context, String str, boolean z, long j, OwnAppVoiceController analyticsTracker, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.context = context;
        this.key = str;
        this.enabled = z;
        this.interval = j;
        this.listener = analyticsTracker;
        this.onStart = mutableState;
        this.onStop = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // checkNotNullParameter throws if the scope is null, so no disposal action is
                // created for a null receiver.
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                return new DialogDisposeAction(this.context, this.key, this.enabled, this.interval, this.listener, this.onStart, this.onStop, 0);
            default:
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                return new DialogDisposeAction(this.context, this.key, this.enabled, this.interval, this.listener, this.onStart, this.onStop, 1);
        }
    }
}
