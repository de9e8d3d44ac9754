// Stands in for kotlin.Lazy (alias of A2.e_2).
package app.kotlin;

public interface Lazy<T> extends A2.e_2<T> {
}
