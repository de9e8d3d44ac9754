// Stand-in for the equality-policy / Composer.Empty type J.V_2 (a name of it in the code).
package app.keys;

public class DispatcherProvider extends app.dispatch.DispatcherProvider {
    protected DispatcherProvider(int kind) {
        super(kind);
    }
}
