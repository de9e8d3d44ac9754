// Stand-in for the equality-policy / Composer.Empty type J.V_2 (a name of it in the code).
package runtime;

public class DispatcherProvider extends app.keys.DispatcherProvider {
    protected DispatcherProvider(int kind) {
        super(kind);
    }
}
