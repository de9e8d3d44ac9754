// Stands in for kotlin.NoWhenBranchMatchedException (obfuscated name; R8 merged it, hence the int tag).
package A2;

public class d_2 extends kotlin.NoWhenBranchMatchedException {
    public d_2(int kind) {
        super();
    }
}
