// Stand-in for androidx.compose.ui.focus.FocusOwner under a made-up name.
package app.focus;

public interface FocusController {
}
