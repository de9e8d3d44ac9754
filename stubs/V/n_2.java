// Stand-in for androidx.compose.ui.Modifier.Companion (R8 name): the empty modifier.
package V;

public class n_2 extends androidx.compose.ui.Modifier.Companion {
    public static final n_2 a = new n_2();
}
