// Stands in for kotlin.collections.EmptyList (readable alias of B2.x_2).
package app.collections;

public class EmptyCollection extends B2.x_2 {
    public static final EmptyCollection INSTANCE = new EmptyCollection();

    protected EmptyCollection() {
    }
}
