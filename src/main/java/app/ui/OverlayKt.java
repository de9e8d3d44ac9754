package app.ui;

/**
 * The singleton composable contents TextStyles wraps (headline, title, body, caption, button and
 * subtitle). Their bodies are in no file of the first commit, so they draw nothing.
 */
public final class OverlayKt implements N2.f_2 {
    public static final OverlayKt headlineContent = new OverlayKt();
    public static final OverlayKt titleContent = new OverlayKt();
    public static final OverlayKt bodyContent = new OverlayKt();
    public static final OverlayKt captionContent = new OverlayKt();
    public static final OverlayKt buttonContent = new OverlayKt();
    public static final OverlayKt subtitleContent = new OverlayKt();

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        return A2.o_2.a;
    }
}
