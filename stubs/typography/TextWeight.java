// Stand-in for androidx.compose.ui.text.font.FontWeight under a made-up name (see I0.j_2).
package typography;

public interface TextWeight {
    I0.j_2 normal = new I0.j_2(400);
    I0.j_2 semiBold = new I0.j_2(600);
    I0.j_2 bold = new I0.j_2(700);
}
