// Stand-in for androidx.compose.ui.text.font.FontWeight under a made-up name (see I0.j_2).
package font;

public interface TextWeight {
    I0.j_2 DemiBold = new I0.j_2(600);
    I0.j_2 ExtraBold = new I0.j_2(800);
}
