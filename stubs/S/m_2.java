// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistryKt (R8 name): a = LocalSaveableStateRegistry, by default a registry that keeps nothing (the root one).
package S;

public class m_2 {
    public static final J.W0_2 a = new J.W0_2(new k_2() {
    });
}
