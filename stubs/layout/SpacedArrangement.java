// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned under a made-up name (see s.f_2).
package layout;

public class SpacedArrangement extends s.f_2 implements VerticalArrangement, app.layout.HorizontalArrangement {

    public SpacedArrangement(float space) {
        super(space);
    }
}
