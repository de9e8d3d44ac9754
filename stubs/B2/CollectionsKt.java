// Stands in for kotlin.collections.CollectionsKt (readable alias of B2.p_2).
package B2;

public class CollectionsKt extends p_2 {
}
