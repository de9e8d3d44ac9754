// Stands in for kotlin.Lazy (readable alias of A2.e_2).
package A2;

public interface Lazy<T> extends e_2<T> {
}
