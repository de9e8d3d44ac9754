// Stand-in for the collectIsPressedAsState effect of androidx.compose.foundation.interaction: keeps the state true while a press lasts.
package r;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public class p_2 extends SuspendLambda implements Function2<Object, Continuation<? super Object>, Object> {
    public final k_2 source;
    public final androidx.compose.runtime.MutableState<Object> pressed;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public p_2(k_2 source, Object pressed, Continuation<?> completion) {
        super(2, (Continuation) completion);
        this.source = source;
        this.pressed = (androidx.compose.runtime.MutableState<Object>) pressed;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new p_2(source, pressed, completion);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(Object scope, Continuation<? super Object> completion) {
        return ((p_2) (Object) create(scope, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (source != null) {
            int[] presses = {0};
            source.collect(interaction -> {
                if (interaction instanceof m_2) {
                    presses[0]++;
                } else if (interaction instanceof n_2 || interaction instanceof l_2) {
                    presses[0]--;
                }
                pressed.setValue(presses[0] > 0);
                return kotlin.Unit.INSTANCE;
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}
