// Stands in for kotlin.UNINITIALIZED_VALUE (obfuscated name; a = INSTANCE).
package A2;

public final class n_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }
}
