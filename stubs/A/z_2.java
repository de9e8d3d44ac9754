// Stand-in for an R8-merged lambda class of androidx.compose.runtime.saveable (ctor(kind, registry)); as the init of rememberSaveableStateHolder it makes the holder.
package A;

public class z_2 implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object registry;

    public z_2(int kind, Object registry) {
        this.kind = kind;
        this.registry = registry;
    }

    @Override
    public Object invoke() {
        return new u.M_2();
    }
}
