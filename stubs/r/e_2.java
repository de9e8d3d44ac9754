// Stand-in for androidx.compose.foundation.interaction.an ending interaction (HoverInteraction.Exit): ends the interaction in a.
package r;

public class e_2 implements j_2 {
    public final h_2 a;

    public e_2(h_2 start) {
        this.a = start;
    }
}
