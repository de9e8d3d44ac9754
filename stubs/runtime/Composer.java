// Stand-in for androidx.compose.runtime.Composer (a name of it in the code; the members are in androidx.compose.runtime.ComposerImpl).
package runtime;

public abstract class Composer extends androidx.compose.runtime.Composer {
    protected Composer(standin.ComposeHost host) {
        super(host);
    }
}
