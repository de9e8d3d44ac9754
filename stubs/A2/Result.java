// Stands in for kotlin.Result (readable alias of A2.k_2).
package A2;

public class Result extends k_2 {
    public Result(Object value) {
        super(value);
    }
}
