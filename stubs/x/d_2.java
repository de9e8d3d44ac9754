// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (draws nothing here).
package x;

public class d_2 implements c0.T_2 {
    /** Corner size in dp, or in percent when percent is set. */
    public final float a;
    public final boolean percent;

    public d_2(float size, boolean percent) {
        this.a = size;
        this.percent = percent;
    }
}
