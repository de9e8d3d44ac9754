// Stand-in for androidx.compose.runtime.ScopeUpdateScope / RecomposeScopeImpl (a name of it in the code; block is in app.runtime.ScopeUpdate).
package runtime;

public class ComposerScopeUpdate extends app.runtime.ScopeUpdate {
}
