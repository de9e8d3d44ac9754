// Stand-in for androidx.compose.runtime.SlotWriter (R8 name).
package J;

public class H0_2 extends androidx.compose.runtime.SlotWriter {
}
