// Stand-in for androidx.compose.runtime.Composer (a name of it in the code; the members are in androidx.compose.runtime.ComposerImpl).
package J;

public abstract class Composer extends J.p_2 {
    protected Composer(standin.ComposeHost host) {
        super(host);
    }
}
