// Stand-in for the androidx.compose.foundation text layout node under a made-up name (guess): layoutInfo holds its hit tester.
package app.layout;

public class LayoutNode {
    public final LayoutInfo layoutInfo = new LayoutInfo();

    public static final class LayoutInfo {
        public app.style.TextHitTester hitTester;
    }
}
