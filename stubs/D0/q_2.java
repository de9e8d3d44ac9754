// Stand-in for androidx.compose.ui.text.ParagraphInfo (R8 name): a is the paragraph.
package D0;

public final class q_2 {
    public final a_2 a;

    public q_2(a_2 paragraph) {
        this.a = paragraph;
    }
}
