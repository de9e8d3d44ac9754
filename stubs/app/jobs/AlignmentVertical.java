// Stand-in for androidx.compose.ui.Alignment.Vertical under a made-up name (see V.h_2).
package app.jobs;

public interface AlignmentVertical extends androidx.compose.ui.Alignment.Vertical {
}
