// Stands in for kotlin.collections.EmptySet (readable alias of B2.z_2).
package app.collections;

public class EmptySet extends B2.z_2 {
    public static final EmptySet INSTANCE = new EmptySet();
    public static final EmptySet instance = new EmptySet();

    protected EmptySet() {
    }
}
