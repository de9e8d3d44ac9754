// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy; Impl is the one policy object the made-up layout names share.
package layout;

public interface BoxMeasurePolicy extends s0.F_2 {

    /** A measure policy that lays out nothing (Row, Column and Box alike, as the made-up names mix them). */
    final class Impl implements BoxMeasurePolicy, RowMeasurePolicy, app.layout.RowMeasurePolicy, RowPolicy,
            app.layout.RowPolicy, ColumnMeasurePolicy, app.layout.ColumnMeasurePolicy, ColumnPolicy,
            app.layout.ColumnPolicy {
        public final Object arrangement;
        public final Object alignment;

        public Impl(Object arrangement, Object alignment) {
            this.arrangement = arrangement;
            this.alignment = alignment;
        }
    }
}
