// Stand-in for androidx.compose.runtime.changelist.Operations (the operation list a ChangeList / FixupList holds).
package K;

public final class D {
    public D() {
    }
}
