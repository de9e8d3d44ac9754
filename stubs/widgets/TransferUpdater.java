// Stand-in for androidx.compose.foundation.CanvasKt under a made-up name: Canvas(modifier, onDraw). Drawing does nothing.
package widgets;

public final class TransferUpdater {
    private TransferUpdater() {
    }

    public static void compose(Object modifier, kotlin.jvm.functions.Function1 onDraw, Object composer, int changed) {
    }
}
