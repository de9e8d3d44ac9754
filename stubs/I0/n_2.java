// Stand-in for androidx.compose.ui.text.font.PlatformTypefaces (R8 name).
package I0;

public interface n_2 {
}
