// Stands in for kotlin.Triple (alias of A2.Triple).
package app.numbers;

public class LongTriple extends A2.Triple {
    public LongTriple(Object first, Object second, Object third) {
        super(first, second, third);
    }
}
