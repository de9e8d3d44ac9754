// Stand-in for androidx.compose.ui.window.DialogProperties under a made-up name (see T0.r_2).
package app.window;

public class WindowProperties extends T0.r_2 {
    public WindowProperties(int mask) {
        super(mask);
    }
}
