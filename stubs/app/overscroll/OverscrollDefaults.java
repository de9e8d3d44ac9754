// Stand-in for androidx.compose.foundation's no-op OverscrollEffect under a made-up name.
package app.overscroll;

public class OverscrollDefaults {
    public static final OverscrollHandler noOp = new OverscrollHandler() {
    };
}
