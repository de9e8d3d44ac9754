// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController (R8 name).
package v0;

public interface L0_2 extends androidx.compose.ui.platform.SoftwareKeyboardController {
}
