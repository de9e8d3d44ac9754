// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolderImpl (R8 name): c = the values kept for it.
package u;

public class M_2 {
    public final java.util.List c = new java.util.ArrayList();
}
