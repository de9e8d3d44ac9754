// Stands in for kotlin.NoWhenBranchMatchedException (alias of A2.d_2).
package app.core;

public class NoBranchException extends A2.d_2 {
    public NoBranchException(int kind) {
        super(kind);
    }
}
