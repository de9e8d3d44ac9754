// Stands in for kotlin.collections.EmptyMap (readable alias of B2.y_2).
package B2;

public class EmptyMap extends B2.y_2 {
    public static final EmptyMap INSTANCE = new EmptyMap();
    public static final EmptyMap a = INSTANCE;

    protected EmptyMap() {
    }
}
