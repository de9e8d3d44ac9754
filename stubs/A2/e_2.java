// Stands in for kotlin.Lazy (obfuscated name).
package A2;

public interface e_2<T> extends kotlin.Lazy<T> {
}
