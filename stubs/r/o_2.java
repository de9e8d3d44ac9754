// Stand-in for androidx.compose.foundation.interaction.DragInteraction.Stop: ends the interaction in a.
package r;

public class o_2 implements j_2 {
    public final d_2 a;

    public o_2(d_2 start) {
        this.a = start;
    }
}
