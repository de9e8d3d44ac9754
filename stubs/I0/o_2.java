// Stand-in for androidx.compose.ui.text.font.FontFamily.Companion (R8 name): a is FontFamily.Default.
package I0;

public class o_2 {
    public static final l_2 a = new l_2();
}
