// Stands in for kotlin.NoWhenBranchMatchedException (readable alias of A2.d_2).
package A2;

public class NoWhenBranchMatchedException extends d_2 {
    public NoWhenBranchMatchedException(int kind) {
        super(kind);
    }
}
