// Stand-in for androidx.compose.ui.layout.MeasurePolicy under its real name (see s0.F_2): layout does nothing here.
package androidx.compose.ui.layout;

public interface MeasurePolicy {
}
