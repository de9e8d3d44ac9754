// Stand-in for androidx.compose.ui.text.font.FontWeight (R8 name): a weight from 1 to 1000 (a); c..j are the named weights.
package I0;

public class j_2 extends font.FontWeight implements typography.TextWeight, font.TextWeight {
    /** Normal (W400). */
    public static final j_2 c = new j_2(400);
    /** W500. */
    public static final j_2 d = new j_2(500);
    /** Medium (W500). */
    public static final j_2 e = new j_2(500);
    /** SemiBold (W600). */
    public static final j_2 g = new j_2(600);
    /** Bold (W700). */
    public static final j_2 j = new j_2(700);

    public final int a;

    public j_2(int weight) {
        super(weight);
        this.a = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && ((j_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + a + ")";
    }
}
