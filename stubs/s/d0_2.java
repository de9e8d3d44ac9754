// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (lays out nothing here).
package s;

public class d0_2 implements s0.F_2 {
    public final Object arrangement;
    public final Object alignment;

    public d0_2(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
