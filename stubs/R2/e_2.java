// Stands in for kotlin.random.Random (obfuscated name; a = Random.Default, b.c() = the platform java.util.Random
// behind it).
package R2;

public final class e_2 {
    public static final kotlin.random.Random a = kotlin.random.Random.Default;
    public static final e_2 b = new e_2();

    private e_2() {
    }

    public java.util.Random c() {
        return java.util.concurrent.ThreadLocalRandom.current();
    }
}
