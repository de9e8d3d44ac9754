// Stand-in for androidx.compose.foundation.interaction.Interaction.
package r;

public interface j_2 {
}
