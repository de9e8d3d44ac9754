// Stands in for kotlin.Pair (alias of A2.h_2).
package app.kotlin;

public class Pair extends A2.h_2 {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
