// Stands in for kotlin.coroutines.EmptyCoroutineContext as the app names it (readable name; EMPTY).
package app.coroutines;

public class Coroutines {
    public static final kotlin.coroutines.CoroutineContext EMPTY = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
