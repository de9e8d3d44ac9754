// Stand-in for the Compose runtime facade J.d_2 (a name of it in the code; the members are in J.d_2).
package runtime;

public class NodeUpdater extends J.d_2 {
    private NodeUpdater() {
    }
}
