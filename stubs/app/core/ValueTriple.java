// Stands in for kotlin.Triple (alias of A2.Triple).
package app.core;

public class ValueTriple extends A2.Triple {
    public ValueTriple(Object first, Object second, Object third) {
        super(first, second, third);
    }
}
