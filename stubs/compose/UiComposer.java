// Stand-in for androidx.compose.runtime.Composer (a name of it in the code; the members are in androidx.compose.runtime.ComposerImpl).
package compose;

public abstract class UiComposer extends androidx.compose.runtime.Composer {
    protected UiComposer(standin.ComposeHost host) {
        super(host);
    }
}
