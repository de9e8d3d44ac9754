// Stand-in for androidx.compose.ui.Alignment.Horizontal under a made-up name (see V.g_2).
package app.jobs;

public interface HorizontalAlignment extends androidx.compose.ui.Alignment.Horizontal {
}
