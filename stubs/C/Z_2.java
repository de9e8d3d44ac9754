// Stand-in for the androidx.compose.foundation animate-to suspend lambda: an Animatable moves straight to the target offset.
package C;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public class Z_2 extends SuspendLambda implements Function2<Object, Continuation<? super Object>, Object> {
    public final m.c_2 animatable;
    /** The target, a packed Offset. */
    public final long target;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Z_2(m.c_2 animatable, long target, Continuation<?> completion) {
        super(2, (Continuation) completion);
        this.animatable = animatable;
        this.target = target;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new Z_2(animatable, target, completion);
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> completion) {
        return ((Z_2) (Object) create(scope, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        animatable.e(new b0.c_2(target));
        return kotlin.Unit.INSTANCE;
    }
}
