// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Release: ends the interaction in a.
package r;

public class n_2 implements j_2 {
    public final m_2 a;

    public n_2(m_2 start) {
        this.a = start;
    }
}
