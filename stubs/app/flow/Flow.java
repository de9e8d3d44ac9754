// Stands in for kotlin.sequences.Sequence (readable alias of V2.Sequence).
package app.flow;

public interface Flow<T> extends V2.Sequence<T> {
}
