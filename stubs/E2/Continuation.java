// Stands in for kotlin.coroutines.Continuation (readable alias of E2.c_2).
package E2;

public interface Continuation extends c_2 {
    /** The given continuation under this name: itself, or a view that hands on to it. */
    static Continuation of(kotlin.coroutines.Continuation<?> continuation) {
        if (continuation == null || continuation instanceof Continuation) {
            return (Continuation) continuation;
        }
        c_2 view = c_2.of(continuation);
        return new Continuation() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return view.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                view.resumeWith(result);
            }
        };
    }
}
