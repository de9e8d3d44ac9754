// Stands in for kotlin.collections.EmptyList (readable alias of B2.x_2).
package app.collections;

public class EmptyList extends B2.x_2 {
    public static final EmptyList INSTANCE = new EmptyList();
    public static final EmptyList a = INSTANCE;
    public static final EmptyList instance = new EmptyList();

    protected EmptyList() {
    }
}
