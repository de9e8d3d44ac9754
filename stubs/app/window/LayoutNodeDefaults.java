// Stand-in for the androidx.compose.ui.window dialog layout's measure policy under a made-up name; layout does nothing here.
package app.window;

public final class LayoutNodeDefaults implements s0.F_2 {
    public static final LayoutNodeDefaults instance = new LayoutNodeDefaults();
}
