// Stands in for kotlin.collections.EmptyList (readable alias of B2.x_2).
package app.collections;

public class EmptyListHolder extends B2.x_2 {
    public static final EmptyListHolder EMPTY = new EmptyListHolder();

    protected EmptyListHolder() {
    }
}
