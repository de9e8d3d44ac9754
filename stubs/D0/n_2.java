// Stand-in for androidx.compose.ui.text.MultiParagraph (R8 name): h holds its paragraphs (D0.q_2).
package D0;

import java.util.ArrayList;

public final class n_2 {
    public final ArrayList<q_2> h = new ArrayList<>();
}
