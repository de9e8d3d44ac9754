// Stands in for kotlin.coroutines.Continuation (alias of E2.c_2).
package app.coroutines;

public interface Continuation extends E2.c_2 {
    /** The given continuation under this name: itself, or a view that hands on to it. */
    static Continuation of(kotlin.coroutines.Continuation<?> continuation) {
        if (continuation == null || continuation instanceof Continuation) {
            return (Continuation) continuation;
        }
        E2.c_2 view = E2.c_2.of(continuation);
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
