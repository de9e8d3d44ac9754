// Stand-in for the holder of the androidx.compose.ui.text.android.style helper under a made-up name (guess).
package app.drawing;

public class SpanSaveHolder {
    public static final CanvasSaver INSTANCE = new CanvasSaver();
}
