/*
 * Holds a context, a memory list item, a timestamp, a voice controller and three state holders,
 * and passes all of them, in that order, to a new MemoryEditorDisposeEffect each time it is
 * invoked with a scope.
 */
package app.ui;

import android.content.Context;

import app.memory.UserMemoryDocumentListItem;

public final class DisposableEffectFactory2 implements N2.Function1 {
    public final Context context;
    public final UserMemoryDocumentListItem item;
    public final long timestamp;
    public final OwnAppVoiceController controller;
    public final J.b0_2 firstState;
    public final J.b0_2 secondState;
    public final J.b0_2 thirdState;

    public DisposableEffectFactory2(Context context, UserMemoryDocumentListItem item, long timestamp, OwnAppVoiceController controller, J.b0_2 firstState, J.b0_2 secondState, J.b0_2 thirdState) {
        this.context = context;
        this.item = item;
        this.timestamp = timestamp;
        this.controller = controller;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke(Object scope) {
        // The scope is cast to J.H_2 and checked, so a scope of another type or a null scope
        // throws before any effect is built; the scope itself is not passed on.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((J.H_2) scope, "$this$DisposableEffect");
        return new MemoryEditorDisposeEffect(this.context, this.item, this.timestamp, this.controller, this.firstState, this.secondState, this.thirdState);
    }
}
