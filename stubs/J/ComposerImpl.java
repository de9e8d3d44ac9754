// Stand-in for androidx.compose.runtime.ComposerImpl (a name of it in the code): the composer object the host makes, the bottom of the chain of Composer names (the members are in androidx.compose.runtime.ComposerImpl).
package J;

public final class ComposerImpl extends androidx.compose.runtime.Composer {
    public ComposerImpl(standin.ComposeHost host) {
        super(host);
    }
}
