// Stands in for kotlin.Result.Failure (alias of A2.j_2).
package core;

public class Failure extends A2.j_2 {
    public Failure(Throwable exception) {
        super(exception);
    }
}
