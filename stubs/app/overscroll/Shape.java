// Stand-in for androidx.compose.foundation.BorderStroke under a made-up name (see n.u_2).
package app.overscroll;

public class Shape extends n.u_2 {
    public Shape(float width, Object brush) {
        super(width, brush);
    }
}
