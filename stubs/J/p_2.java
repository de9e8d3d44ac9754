// Stand-in for androidx.compose.runtime.ComposerImpl (R8 name; the members are in androidx.compose.runtime.ComposerImpl).
package J;

public abstract class p_2 extends app.runtime.Composer {
    protected p_2(standin.ComposeHost host) {
        super(host);
    }
}
