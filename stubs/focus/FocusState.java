// Stand-in for androidx.compose.ui.focus.FocusState under a made-up name: a is isFocused (see a0.r_2, which implements it).
package focus;

public interface FocusState {
    boolean a();
}
