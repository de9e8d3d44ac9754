// Stand-in for androidx.compose.ui.semantics.SemanticsActions (R8 name): e is an action key.
package B0;

public class h_2 {
    public static final s_2<Object> e = new s_2<>("SetProgress");
}
