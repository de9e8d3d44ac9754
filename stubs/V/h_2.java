// Stand-in for androidx.compose.ui.Alignment.Vertical (R8 name); every vertical alignment is one of these, so it fits all its names.
package V;

public interface h_2 extends androidx.compose.ui.Alignment.Vertical, app.jobs.VerticalAlignment, app.jobs.AlignmentVertical,
        ui.VerticalAlign {
}
