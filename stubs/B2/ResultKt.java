// Stands in for kotlin.ResultKt (readable name): failures made here are Kotlin's own Result.Failure.
package B2;

public class ResultKt {
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object value) {
        Throwable failure = A2.k_2.a(value);
        if (failure != null) {
            kotlin.ResultKt.throwOnFailure(kotlin.ResultKt.createFailure(failure));
        }
    }
}
