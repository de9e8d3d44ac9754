// Stand-in for androidx.compose.ui.layout.MeasurePolicy under a made-up name (see s0.F_2).
package measure;

public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
