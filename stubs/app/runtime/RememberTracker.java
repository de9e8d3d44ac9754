// Stand-in for androidx.compose.runtime.RememberManager (a name of it in the code).
package app.runtime;

public interface RememberTracker extends J.t_2 {
}
