// Stand-in for androidx.compose.ui.text.font.FontFamily (R8 name).
package I0;

public class l_2 {
}
