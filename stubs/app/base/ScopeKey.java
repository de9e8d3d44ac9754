// Stand-in for androidx.compose.runtime.RecomposeScope (a name of it in the code).
package app.base;

public interface ScopeKey {
}
