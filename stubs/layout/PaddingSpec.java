// Stand-in for androidx.compose.foundation.layout.PaddingValues under a made-up name (see s.Y_2).
package layout;

public class PaddingSpec extends s.Y_2 {

    public PaddingSpec(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
