// Stand-in for androidx.compose.ui.Alignment.Vertical under a made-up name (see V.h_2).
package ui;

public interface VerticalAlign extends androidx.compose.ui.Alignment.Vertical {
}
