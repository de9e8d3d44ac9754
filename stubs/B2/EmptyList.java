// Stands in for kotlin.collections.EmptyList (readable alias of B2.x_2).
package B2;

public class EmptyList extends B2.x_2 {
    public static final EmptyList INSTANCE = new EmptyList();
    public static final EmptyList a = INSTANCE;

    protected EmptyList() {
    }
}
