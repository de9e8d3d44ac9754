// Stands in for kotlin.Result (alias of A2.k_2).
package app.core;

public class Result extends A2.k_2 {
    public Result(Object value) {
        super(value);
    }
}
