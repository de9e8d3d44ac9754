// Stand-in for androidx.compose.runtime.Composer (a name of it in the code; the members are in androidx.compose.runtime.ComposerImpl).
package app.compose;

public abstract class Composer extends androidx.compose.runtime.ComposerImpl {
    protected Composer(standin.ComposeHost host) {
        super(host);
    }
}
