// Stand-in for androidx.compose.foundation.BorderStrokeKt.BorderStroke(width, color) under a made-up name (see n.u_2).
package app.memory;

public class Stroke extends n.u_2 {
    public Stroke(float width, Object brush) {
        super(width, brush);
    }

    public static Stroke of(float width, long color) {
        return new Stroke(width, color);
    }
}
