// Stands in for kotlin.Pair (alias of A2.h_2).
package app.util;

public class KeyValuePair extends A2.h_2 {
    public KeyValuePair(Object first, Object second) {
        super(first, second);
    }
}
