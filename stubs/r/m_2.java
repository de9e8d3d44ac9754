// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press.
package r;

public class m_2 implements j_2 {
    /** pressPosition (packed Offset). */
    public final long a;

    public m_2(long pressPosition) {
        this.a = pressPosition;
    }
}
