// Stand-in for com.google.zxing.pdf417.decoder.ec.ModulusGF under a made-up name (ZXing keeps its members package-private): arithmetic modulo 929.
package app.math;

public final class GaloisField {
    /** The zero polynomial; R8 merged ModulusPoly into app.assistant.ChatSessionStore, which the callers cast it to. */
    public Object zero;

    public int add(int a, int b) {
        return (a + b) % 929;
    }

    public int multiply(int a, int b) {
        return a * b % 929;
    }
}
