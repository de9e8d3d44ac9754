// Stand-in for the interaction collector effect of androidx.compose.foundation under a made-up name (see r.p_2).
package app.interaction;

import kotlin.coroutines.Continuation;

public class InteractionEffect extends r.p_2
        implements kotlin.jvm.functions.Function2<Object, Continuation<? super Object>, Object> {

    public InteractionEffect(r.k_2 source, Object state, Continuation<?> completion) {
        super(source, state, completion);
    }
}
