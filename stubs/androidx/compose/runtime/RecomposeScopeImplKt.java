// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt (updateChangedFlags; the runtime facade J.d_2 holds it).
package androidx.compose.runtime;

public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {
    }

    public static int updateChangedFlags(int flags) {
        return J.d_2.updateChangedFlags(flags);
    }
}
