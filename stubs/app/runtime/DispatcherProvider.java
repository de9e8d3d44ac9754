// Stand-in for the equality-policy / Composer.Empty type J.V_2 (a name of it in the code).
package app.runtime;

public class DispatcherProvider extends J.V_2 {
    protected DispatcherProvider(int kind) {
        super(kind);
    }
}
