// Stands in for kotlin.text.MatchResult (readable alias of W2.d_2).
package W2;

public interface MatchResult extends d_2 {
}
