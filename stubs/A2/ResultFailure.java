// Stands in for kotlin.Result.Failure (readable alias of A2.j_2).
package A2;

public class ResultFailure extends j_2 {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
