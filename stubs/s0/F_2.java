// Stand-in for androidx.compose.ui.layout.MeasurePolicy (R8 name); every measure policy is one of these, so it fits all its names.
package s0;

public interface F_2 extends androidx.compose.ui.layout.MeasurePolicy, measure.MeasurePolicy, measure.MeasureRule, layout.MeasurePolicy,
        app.measure.MeasurePolicy, app.layout.MeasurePolicy, app.compose.MeasurePolicy {
}
