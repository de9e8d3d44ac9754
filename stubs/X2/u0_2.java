// Stands in for kotlinx.coroutines.TimeoutCancellationException (obfuscated name).
package X2;

public class u0_2 extends java.util.concurrent.CancellationException {
    public u0_2(String message) {
        super(message);
    }
}
