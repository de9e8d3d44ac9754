// Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Unfocus / HoverInteraction.Exit: ends the interaction in a.
package r;

public class i_2 implements j_2 {
    public final h_2 a;

    public i_2(h_2 start) {
        this.a = start;
    }
}
