// Stands in for androidx.core.graphics.TypefaceCompat (obfuscated name): a = its implementation (R8 merged it into Q1.K_2; p = createFromFontInfo).
package Z0;

public final class d_2 {
    public static final Q1.K_2 a = new Q1.K_2();

    private d_2() {
    }
}
