// Stands in for kotlin.collections.EmptyList (readable alias of B2.x_2).
package app.collections;

public class EmptyValues extends B2.x_2 {
    public static final EmptyValues LIST = new EmptyValues();

    protected EmptyValues() {
    }
}
