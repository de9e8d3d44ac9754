// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under a made-up name (the policy object is layout.BoxMeasurePolicy.Impl).
package app.layout;

public interface RowPolicy extends s0.F_2 {
}
