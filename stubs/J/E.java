// Stand-in for androidx.compose.runtime.State (R8 name; the result of derivedStateOf).
package J;

public interface E extends androidx.compose.runtime.State {
}
