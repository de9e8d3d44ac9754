// Stand-in for androidx.compose.ui.text.ParagraphStyleKt (R8 name): a is the default line height (TextUnit.Unspecified).
package D0;

public class u_2 {
    public static final long a = P0.m_2.d;
}
