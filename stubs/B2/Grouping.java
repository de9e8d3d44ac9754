// Stands in for kotlin.collections.Grouping (readable name).
package B2;

public interface Grouping<T, K> extends kotlin.collections.Grouping<T, K> {
}
