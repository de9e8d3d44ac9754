// Stands in for kotlin.collections.CollectionsKt__IterablesKt (readable alias of app.collections.CollectionUtils2).
package B2;

public class IterableSizes extends app.collections.CollectionUtils2 {
}
