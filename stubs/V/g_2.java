// Stand-in for androidx.compose.ui.Alignment.Horizontal (R8 name); every horizontal alignment is one of these, so it fits all its names.
package V;

public interface g_2 extends androidx.compose.ui.Alignment.Horizontal, app.jobs.HorizontalAlignment, view.HorizontalAlignment,
        ui.HorizontalAlignment {
}
