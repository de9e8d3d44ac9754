// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under a made-up name (see r.k_2).
package app.interaction;

public class InteractionSource extends r.k_2 {
}
