// Stand-in for androidx.compose.ui.text.font.FontWeight under a made-up name (see I0.j_2, the class of every value).
package font;

public abstract class FontWeight {
    public static final I0.j_2 Medium = new I0.j_2(500);
    public static final I0.j_2 medium = Medium;
    public static final I0.j_2 SemiBold = new I0.j_2(600);
    public static final I0.j_2 DemiBold = SemiBold;
    public static final I0.j_2 Emphasis = SemiBold;
    public static final I0.j_2 Bold = new I0.j_2(700);
    public static final I0.j_2 bold = Bold;
    public static final I0.j_2 heading = Bold;
    public static final I0.j_2 ExtraBold = new I0.j_2(800);
    public static final I0.j_2 e = Medium;
    public static final I0.j_2 g = SemiBold;
    public static final I0.j_2 j = Bold;

    public final int weight;

    protected FontWeight(int weight) {
        this.weight = weight;
    }
}
