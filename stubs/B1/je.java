// Stand-in for the R8-merged class B1.je (androidx.compose.runtime.Applier in the changelist Operations, and a holder of b, c, d elsewhere).
package B1;

public class je {
    public Object b;
    public Object c;
    public Object d;

    /** Applier.up(): the node above becomes current; nodes are not built here. */
    public void H() {
    }
}
