// Stand-in for the scrollBy block of androidx.compose.foundation.gestures.ScrollExtensionsKt (R8 name): nothing scrolls here, so it consumes nothing.
package p;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class c0_2 {
    public final Ref.FloatRef consumed;
    public final float value;

    public c0_2(Ref.FloatRef consumed, float value, Continuation<?> completion) {
        this.consumed = consumed;
        this.value = value;
    }
}
