// Stand-in for androidx.compose.ui.platform.ClipboardManager (R8 name).
package v0;

public interface d0_2 {
}
