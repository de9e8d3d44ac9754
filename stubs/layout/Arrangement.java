// Stand-in for androidx.compose.foundation.layout.Arrangement under a made-up name (see s.i_2).
package layout;

public class Arrangement extends s.i_2 {
    public static final SpacedArrangement Start = new SpacedArrangement(0f);
    public static final SpacedArrangement start = Start;
    public static final SpacedArrangement Top = new SpacedArrangement(0f);
    public static final SpacedArrangement top = Top;
    public static final SpacedArrangement spaceBetween = new SpacedArrangement(0f);

    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(space);
    }
}
