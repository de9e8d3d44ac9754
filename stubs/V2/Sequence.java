// Stands in for kotlin.sequences.Sequence (readable name).
package V2;

public interface Sequence<T> extends kotlin.sequences.Sequence<T> {
}
