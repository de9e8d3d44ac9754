// Stands in for kotlin.Result.Failure (alias of A2.j_2).
package app.result;

public class FailureResult extends A2.j_2 {
    public FailureResult(Throwable exception) {
        super(exception);
    }
}
