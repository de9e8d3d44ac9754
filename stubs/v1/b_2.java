// Stands in for androidx.window.layout.FoldingFeature's Type, State and Orientation values (obfuscated name; R8 merged them):
// d = VERTICAL, e = HORIZONTAL, g = HALF_OPENED, h = FOLD, i = HINGE.
package v1;

public final class b_2 {
    public static final b_2 d = new b_2("VERTICAL");
    public static final b_2 e = new b_2("HORIZONTAL");
    public static final b_2 g = new b_2("HALF_OPENED");
    public static final b_2 h = new b_2("FOLD");
    public static final b_2 i = new b_2("HINGE");

    private final String description;

    private b_2(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
