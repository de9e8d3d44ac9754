// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Cancel: ends the interaction in a.
package r;

public class l_2 implements j_2 {
    public final m_2 a;

    public l_2(m_2 start) {
        this.a = start;
    }
}
