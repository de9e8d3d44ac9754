// Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Focus / HoverInteraction.Enter.
package r;

public class h_2 implements j_2 {
}
