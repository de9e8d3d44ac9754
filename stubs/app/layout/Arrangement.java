// Stand-in for androidx.compose.foundation.layout.Arrangement under a made-up name (see s.i_2).
package app.layout;

import layout.SpacedArrangement;

public class Arrangement extends layout.Arrangement {
    public static final SpacedArrangement center = new SpacedArrangement(0f);
    public static final SpacedArrangement a = Start;
    public static final SpacedArrangement b = center;
    public static final SpacedArrangement c = Top;
}
