// Stands in for kotlin.collections.EmptyList (readable alias of B2.x_2).
package app.collections;

public class EmptyItems extends B2.x_2 {
    public static final EmptyItems INSTANCE = new EmptyItems();

    protected EmptyItems() {
    }
}
