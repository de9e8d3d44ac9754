// Stand-in for the equality-policy / Composer.Empty type J.V_2 (a name of it in the code).
package app.runtime;

public class EmptyMarker extends state.DispatcherProvider {
    public EmptyMarker(int kind) {
        super(kind);
    }
}
