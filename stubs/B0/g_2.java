// Stand-in for androidx.compose.ui.semantics.ProgressBarRangeInfo (R8 name): current a, range b, steps c.
package B0;

public final class g_2 {
    public final float a;
    public final Object b;
    public final int c;

    public g_2(float current, Object range, int steps) {
        this.a = current;
        this.b = range;
        this.c = steps;
    }
}
