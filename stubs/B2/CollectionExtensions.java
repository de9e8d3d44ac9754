// Stands in for kotlin.collections.CollectionsKt (readable alias of app.collections.CollectionUtils).
package B2;

public class CollectionExtensions extends app.collections.CollectionUtils {
}
