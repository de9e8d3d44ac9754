// Stand-in for androidx.compose.ui.hapticfeedback.HapticFeedback (R8 name, guess from its composition local v0.h0_2.j).
package k0;

public interface a_2 {
}
