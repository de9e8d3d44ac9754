// Stand-in for the composition that owns a RecomposeScopeImpl (a name of it in the code): unsubscribe drops a scope.
package app.compose;

public class Companion {
    public void unsubscribe(ScopeUpdate scope, Object instance) {
        if (scope.owner == this) {
            scope.owner = null;
        }
    }
}
