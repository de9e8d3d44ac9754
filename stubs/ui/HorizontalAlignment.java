// Stand-in for androidx.compose.ui.Alignment.Horizontal under a made-up name (see V.g_2).
package ui;

public interface HorizontalAlignment extends androidx.compose.ui.Alignment.Horizontal {
}
