// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under a made-up name (the policy object is layout.BoxMeasurePolicy.Impl).
package app.layout;

public interface ColumnPolicy extends s0.F_2 {
}
