// Stands in for okhttp3.CipherSuite (obfuscated name; b = Companion, b.c(name) = forJavaName).
package h3;

import okhttp3.CipherSuite;

public final class g_2 {
    public static final Companion b = new Companion();

    private g_2() {
    }

    public static final class Companion {
        public CipherSuite c(String javaName) {
            return CipherSuite.forJavaName(javaName);
        }
    }
}
