// Stand-in for androidx.compose.ui.text.style.TextForegroundStyle.Unspecified (R8 name): a is the object.
package O0;

public final class l_2 {
    public static final l_2 a = new l_2();
}
