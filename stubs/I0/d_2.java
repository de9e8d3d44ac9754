// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver (R8 name).
package I0;

public interface d_2 {
}
