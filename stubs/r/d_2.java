// Stand-in for androidx.compose.foundation.interaction.DragInteraction.Start.
package r;

public class d_2 implements j_2 {
}
