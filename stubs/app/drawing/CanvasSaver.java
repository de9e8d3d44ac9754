// Stand-in for an androidx.compose.ui.text.android.style helper type under a made-up name (guess).
package app.drawing;

public class CanvasSaver {
}
