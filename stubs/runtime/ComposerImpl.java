// Stand-in for androidx.compose.runtime.Composer (a name of it in the code; the members are in androidx.compose.runtime.ComposerImpl).
package runtime;

public abstract class ComposerImpl extends androidx.compose.runtime.Composer {
    protected ComposerImpl(standin.ComposeHost host) {
        super(host);
    }
}
