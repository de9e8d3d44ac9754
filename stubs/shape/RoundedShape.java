// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under a made-up name (see x.d_2).
package shape;

public class RoundedShape extends x.d_2 {

    public RoundedShape(float size, boolean percent) {
        super(size, percent);
    }
}
