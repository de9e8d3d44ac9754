// Stands in for kotlin.collections.MapsKt (readable alias of B2.MapsKt).
package B2;

public class MapFactories extends MapsKt {
}
