// Stands in for kotlin.Pair (alias of A2.h_2).
package core;

public class KeyValue extends A2.h_2 {
    public KeyValue(Object first, Object second) {
        super(first, second);
    }
}
