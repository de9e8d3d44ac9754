// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy (lays out nothing here).
package s;

public class t_2 implements s0.F_2 {
    public final Object arrangement;
    public final Object alignment;

    public t_2(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
