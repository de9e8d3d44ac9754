// Stand-in for the SaveableStateHolder saver lambda of androidx.compose.runtime.saveable (R8 name; ctor(registry, kind)).
package u;

public class K_2 {
    public final Object registry;
    public final int kind;

    public K_2(Object registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }
}
