// Stands in for kotlin.Pair (readable alias of A2.h_2; first/second).
package A2;

public class Pair extends h_2 {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
