// Stand-in for androidx.compose.runtime.RememberManager (R8 name).
package J;

public interface t_2 extends androidx.compose.runtime.RememberManager {
}
