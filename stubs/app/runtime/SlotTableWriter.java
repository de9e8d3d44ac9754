// Stand-in for androidx.compose.runtime.SlotWriter (a name of it in the code).
package app.runtime;

public class SlotTableWriter extends J.H0_2 {
}
