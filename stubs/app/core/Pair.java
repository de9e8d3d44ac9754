// Stands in for kotlin.Pair (alias of A2.Pair).
package app.core;

public class Pair extends A2.Pair {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
