// Stands in for kotlin.collections.CollectionsKt (readable facade; alias of app.collections.CollectionUtils).
package app.collections;

public class ListUtils extends CollectionUtils {
}
