// Stand-in for androidx.compose.runtime.Composer (a name of it in the code; the members are in androidx.compose.runtime.ComposerImpl).
package app.runtime;

public abstract class Composer extends runtime.ComposerHost {
    protected Composer(standin.ComposeHost host) {
        super(host);
    }
}
