// Stands in for kotlin.Pair (alias of A2.Pair).
package app.core;

public class ValuePair extends A2.Pair {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
