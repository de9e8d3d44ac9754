// Stands in for androidx.core's trace-state holder (obfuscated name): a = the state the emoji loader reads before tracing.
package b1;

public final class d_2 {
    public static int a;

    private d_2() {
    }
}
