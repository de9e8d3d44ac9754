// Stand-in for the R8-merged class J.V_2: the equality policies of mutableStateOf (g = structuralEqualityPolicy) and the type of Composer.Empty.
package J;

import java.util.Objects;

public class V_2 {
    /** structuralEqualityPolicy(): equal values (equals) count as no change. */
    public static final app.runtime.EmptyMarker g = new app.runtime.EmptyMarker(0);
    public static final app.runtime.EmptyMarker structuralPolicy = g;
    public static final app.runtime.EmptyMarker STRUCTURAL_EQUALITY = g;
    public static final app.runtime.EmptyMarker instance = g;
    public static final app.runtime.EmptyMarker equalityPolicy = g;
    /** referentialEqualityPolicy() and neverEqualPolicy(). */
    public static final app.runtime.EmptyMarker referential = new app.runtime.EmptyMarker(1);
    public static final app.runtime.EmptyMarker neverEqual = new app.runtime.EmptyMarker(2);

    /** 0 structural, 1 referential, 2 never equal, -1 the Composer.Empty sentinel. */
    public final int kind;

    protected V_2(int kind) {
        this.kind = kind;
    }

    /** Whether a write of b over a counts as no change under the policy (null or unknown: structural). */
    public static boolean equivalent(Object policy, Object a, Object b) {
        int k = policy instanceof V_2 ? ((V_2) policy).kind : 0;
        if (k == 1) {
            return a == b;
        }
        if (k == 2) {
            return false;
        }
        return Objects.equals(a, b);
    }

    @Override
    public String toString() {
        return kind == -1 ? "Empty" : kind == 1 ? "ReferentialEqualityPolicy" : kind == 2 ? "NeverEqualPolicy" : "StructuralEqualityPolicy";
    }
}
