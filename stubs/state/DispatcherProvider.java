// Stand-in for the equality-policy / Composer.Empty type J.V_2 (a name of it in the code).
package state;

public class DispatcherProvider extends runtime.DispatcherProvider {
    protected DispatcherProvider(int kind) {
        super(kind);
    }
}
