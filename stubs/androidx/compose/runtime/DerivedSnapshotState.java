// Stand-in for androidx.compose.runtime.DerivedSnapshotState (derivedStateOf): the value is its calculation, run on each read.
package androidx.compose.runtime;

public final class DerivedSnapshotState implements J.E, J.V0_2 {
    private final kotlin.jvm.functions.Function0<?> calculation;

    public DerivedSnapshotState(kotlin.jvm.functions.Function0<?> calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
