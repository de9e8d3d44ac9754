// Stands in for kotlin.coroutines.ContinuationInterceptor.Key (obfuscated name; a = the key; E2.h_2.p maps it to the
// real key).
package E2;

public final class d_2 implements g_2 {
    public static final d_2 a = new d_2();

    private d_2() {
    }
}
