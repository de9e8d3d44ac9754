// Stands in for kotlin.Result.Failure (readable alias of A2.j_2).
package A2;

public class Failure extends j_2 {
    public Failure(Throwable exception) {
        super(exception);
    }
}
