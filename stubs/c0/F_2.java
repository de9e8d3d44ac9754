// Stand-in for androidx.compose.ui.graphics.LinearGradient (R8 name): colours (boxed c0.w_2), stops, start and end offsets.
package c0;

import android.graphics.Shader;
import java.util.List;

public class F_2 extends Q_2 {
    public final List<?> colors;
    public final List<?> stops;
    public final long start;
    public final long end;

    public F_2(List<?> colors, List<?> stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    @Override
    public Shader b(long size) {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = N_2.x(((w_2) colors.get(i)).a);
        }
        float[] positions = null;
        if (stops != null) {
            positions = new float[stops.size()];
            for (int i = 0; i < positions.length; i++) {
                positions[i] = ((Number) stops.get(i)).floatValue();
            }
        }
        return new android.graphics.LinearGradient(b0.c_2.d(start), b0.c_2.e(start), b0.c_2.d(end), b0.c_2.e(end), argb,
                positions, Shader.TileMode.CLAMP);
    }
}
